/*
 * Holds final references to a NestedScrollView root and three FrameLayouts, layoutAd1 to
 * layoutAd3, set once through the protected constructor. The root arrives as rootView because the
 * root parameter is the plain View given to the superclass.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutNavigationAd3Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView root;
    @NonNull
    public final android.widget.FrameLayout layoutAd1;
    @NonNull
    public final android.widget.FrameLayout layoutAd2;
    @NonNull
    public final android.widget.FrameLayout layoutAd3;
    /**
     * Views must be passed root first, then layoutAd1, layoutAd2 and layoutAd3.
     */
    protected LayoutNavigationAd3Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.NestedScrollView rootView
        , android.widget.FrameLayout layoutAd1
        , android.widget.FrameLayout layoutAd2
        , android.widget.FrameLayout layoutAd3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.layoutAd1 = layoutAd1;
        this.layoutAd2 = layoutAd2;
        this.layoutAd3 = layoutAd3;
    }

}
