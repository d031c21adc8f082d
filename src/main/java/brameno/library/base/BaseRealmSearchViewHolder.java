/*
 * Base view holder for Realm search lists that uses a data binding's root as its item view and
 * keeps the binding, the owning fragment and that fragment's context for subclasses.
 */
package brameno.library.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.weldatec.realmsearchview.RealmSearchViewHolder;

import io.realm.RealmObject;

public abstract class BaseRealmSearchViewHolder<F extends Fragment, T extends ViewDataBinding, I extends RealmObject>
        extends RealmSearchViewHolder {
    public T binding = null;
    protected Context context = null;
    protected F fragment = null;
    protected I item = null;

    public BaseRealmSearchViewHolder(F fragment, T binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        this.context = fragment.getContext();
    }
}
