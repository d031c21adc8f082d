/*
 * Holds final references to the image and label views, set once by a concrete subclass through the
 * protected constructor. It declares no inflate method of its own, so instances come from the
 * subclass constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemSpinnerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final brameno.library.widget.MyImageView image;
    @NonNull
    public final brameno.library.widget.MyTextView label;
    protected ItemSpinnerBinding(Object bindingComponent, View root, int localFieldCount
        , brameno.library.widget.MyImageView image
        , brameno.library.widget.MyTextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.label = label;
    }

}
