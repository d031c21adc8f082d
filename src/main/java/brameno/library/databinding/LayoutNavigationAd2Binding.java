/*
 * Holds final references to a NestedScrollView root and two FrameLayouts, layoutAd1 and layoutAd2,
 * all set once by a subclass through the protected constructor. The root arrives as rootView
 * because root is the View handed to the superclass.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutNavigationAd2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView root;
    @NonNull
    public final android.widget.FrameLayout layoutAd1;
    @NonNull
    public final android.widget.FrameLayout layoutAd2;
    protected LayoutNavigationAd2Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.NestedScrollView rootView
        , android.widget.FrameLayout layoutAd1
        , android.widget.FrameLayout layoutAd2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.layoutAd1 = layoutAd1;
        this.layoutAd2 = layoutAd2;
    }

}
