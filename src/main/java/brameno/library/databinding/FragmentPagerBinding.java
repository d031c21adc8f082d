/*
 * Abstract holder for a pager screen that keeps the pager helper view and the toolbar layout's
 * included binding. The constructor registers that toolbar binding as contained by this one.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.helper.PagerViewHelper;

public abstract class FragmentPagerBinding extends ViewDataBinding {

    @NonNull public final PagerViewHelper pager;
    @NonNull public final ToolbarBinding toolbar;
    protected FragmentPagerBinding(Object bindingComponent, View root, int localFieldCount
        , PagerViewHelper pager
        , ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
        // This links the toolbar binding to this parent as its container.
        setContainedBinding(this.toolbar);
    }

}
