/*
 * Abstract holder for a web view screen made of two included layouts, a dialog toolbar and the web
 * view layout. The constructor registers both bindings as contained by this one.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    @NonNull public final ToolbarDialogBinding toolbarDialog;
    @NonNull public final LayoutWebviewBinding webviewLayout;
    protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarDialogBinding toolbarDialog
        , LayoutWebviewBinding webviewLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarDialog = toolbarDialog;
        // Each child is registered immediately after it is assigned, so both are linked before the
        // constructor returns.
        setContainedBinding(this.toolbarDialog);
        this.webviewLayout = webviewLayout;
        setContainedBinding(this.webviewLayout);
    }

}
