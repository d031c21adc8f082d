/*
 * Holds typed references to the four views of the item_new_app layout and inflates that layout
 * through the data-binding runtime. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_new_app and cast the result. The concrete
 * subclass that comes back fills these fields through the protected constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNewAppBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final brameno.library.widget.MyButton btnAction;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final brameno.library.widget.MyTextView txtDescription;
    @NonNull
    public final brameno.library.widget.MyTextView txtTitle;
    /**
     * Subclasses pass in the views they located in the inflated hierarchy. Each view is stored
     * once in a final field, so the references stay fixed for the binding's lifetime.
     */
    protected ItemNewAppBinding(Object bindingComponent, View root, int localFieldCount
        , brameno.library.widget.MyButton btnAction
        , com.facebook.drawee.view.SimpleDraweeView image
        , brameno.library.widget.MyTextView txtDescription
        , brameno.library.widget.MyTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.image = image;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static brameno.library.databinding.ItemNewAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload and supplies DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static brameno.library.databinding.ItemNewAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the runtime maps R.layout.item_new_app to an ItemNewAppBinding
        // subclass. When attachToRoot is true, the inflated view is also added to root.
        return (brameno.library.databinding.ItemNewAppBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, brameno.library.R.layout.item_new_app, root, attachToRoot, bindingComponent);
    }

}
