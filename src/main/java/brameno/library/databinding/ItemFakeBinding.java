/*
 * Abstract holder for a list item layout whose only exposed view is a title text view, assigned
 * once in the constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyTextView;

public abstract class ItemFakeBinding extends ViewDataBinding {

    @NonNull public final MyTextView title;
    protected ItemFakeBinding(Object bindingComponent, View root, int localFieldCount
        , MyTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

}
