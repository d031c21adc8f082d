/*
 * Base RecyclerView view holder built from a data binding, whose root becomes the item view, and
 * tied to either a fragment or an activity for its context; setItem stores the model that
 * subclasses display.
 */
package brameno.library.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.network.model.BaseGson;

public abstract class BaseViewHolder<F extends Fragment, T extends ViewDataBinding, I extends BaseGson>
        extends RecyclerView.ViewHolder implements BindViewHolder<I> {
    protected T binding = null;
    protected Context context = null;
    public F fragment = null;
    protected I item = null;

    public BaseViewHolder(F fragment, T binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * Leaves fragment null, so subclasses built this way must not rely on it.
     */
    public BaseViewHolder(FragmentActivity activity, T binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = activity;
    }

    public void setItem(I item){
        this.item = item;
    }
}
