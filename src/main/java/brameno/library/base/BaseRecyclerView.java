/*
 * Base RecyclerView adapter backed by a plain list and bound either to a fragment or to an
 * activity; subclasses create and bind their BaseViewHolder types, while the item count comes from
 * the list.
 */
package brameno.library.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerView<F extends Fragment, B extends BaseViewHolder, I>
        extends RecyclerView.Adapter<B> {
    protected Context context;
    protected F fragment ;
    protected FragmentActivity activity ;
    protected List<I> items = new ArrayList<>();

    /**
     * Leaves activity null; the activity constructor below leaves fragment null, so subclasses
     * must use whichever one was set.
     */
    public BaseRecyclerView(F fragment) {
        setFragment(fragment);
        setContext(fragment.getContext());
    }

    public BaseRecyclerView(FragmentActivity activity) {
        setActivity(activity);
        setContext(activity);
        context = activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public abstract void onBindViewHolder(B holder, int position);

    @Override
    public abstract B onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setContext( Context context) {
        this.context = context;
    }

    public void setFragment(F fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the list reference without notifying the adapter, so callers must refresh it
     * themselves; a null list would make getItemCount throw.
     */
    public void setItems(List<I> items) {
        this.items = items;
    }
}
