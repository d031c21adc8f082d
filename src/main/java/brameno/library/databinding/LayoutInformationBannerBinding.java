/*
 * Gives typed access to five views of layout_information_banner: a MyImageView, a
 * SimpleDraweeView, two MyTextViews and a MyMaterialButton. It inflates that layout through
 * ViewDataBinding.inflateInternal. The fields are final and set only by a subclass through the
 * protected constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutInformationBannerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final brameno.library.widget.MyImageView btnClose;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final brameno.library.widget.MyTextView txtDescription;
    @NonNull
    public final brameno.library.widget.MyMaterialButton txtLearnMore;
    @NonNull
    public final brameno.library.widget.MyTextView txtTitle;
    /**
     * Parameter order is alphabetical by field name, so txtDescription comes before txtTitle. The
     * two MyTextView arguments can be swapped without a compile error.
     */
    protected LayoutInformationBannerBinding(Object bindingComponent, View root, int localFieldCount
        , brameno.library.widget.MyImageView btnClose
        , com.facebook.drawee.view.SimpleDraweeView image
        , brameno.library.widget.MyTextView txtDescription
        , brameno.library.widget.MyMaterialButton txtLearnMore
        , brameno.library.widget.MyTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.image = image;
        this.txtDescription = txtDescription;
        this.txtLearnMore = txtLearnMore;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static brameno.library.databinding.LayoutInformationBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static brameno.library.databinding.LayoutInformationBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. The cast relies on the
        // runtime returning this binding type for R.layout.layout_information_banner.
        return (brameno.library.databinding.LayoutInformationBannerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, brameno.library.R.layout.layout_information_banner, root, attachToRoot, bindingComponent);
    }

}
