/*
 * Holder for an empty footer row with no binding and no fragment. Its protected constructor passes
 * nulls to BaseViewHolder, so only subclasses or code in this package can create one.
 */
package brameno.library.ui.adapter.holder;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.databinding.ItemFooterEmptyBinding;
import brameno.library.network.model.BaseGson;

public class FooterEmptyHolder extends BaseViewHolder<BaseFragment, ItemFooterEmptyBinding, BaseGson> {


    protected FooterEmptyHolder() {
        super((BaseFragment) null, null);
    }
}
