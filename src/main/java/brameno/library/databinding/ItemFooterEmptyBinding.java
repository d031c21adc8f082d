/*
 * Abstract binding with no view fields; its constructor only forwards the component, root and
 * local field count to ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterEmptyBinding extends ViewDataBinding {

    protected ItemFooterEmptyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
