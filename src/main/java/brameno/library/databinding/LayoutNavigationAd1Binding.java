/*
 * Holds final references to a NestedScrollView root and one FrameLayout, layoutAd1. The
 * constructor takes the root as rootView because root already names the View handed to the
 * superclass.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutNavigationAd1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView root;
    @NonNull
    public final android.widget.FrameLayout layoutAd1;
    protected LayoutNavigationAd1Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.NestedScrollView rootView
        , android.widget.FrameLayout layoutAd1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.layoutAd1 = layoutAd1;
    }

}
