/*
 * Holds a single final reference, root, to the layout's top FrameLayout. The constructor takes it
 * as rootView because the root parameter already names the View passed to the superclass.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutAd300x250Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout root;
    protected LayoutAd300x250Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
    }

}
