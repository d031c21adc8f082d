/*
 * Recycler adapter that lists NewApp entries, each shown through a NewAppHolder. updateApps
 * replaces the whole list and refreshes every row. onCreateViewHolder inflates one item binding
 * per row, and onBindViewHolder hands the row's NewApp to its holder.
 */
package brameno.library.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseRecyclerView;
import brameno.library.databinding.ItemNewAppBinding;
import brameno.library.network.model.NewApp;
import brameno.library.ui.adapter.holder.NewAppHolder;

public class NewAppAdapter extends BaseRecyclerView<BaseFragment, NewAppHolder, Object> {


    public NewAppAdapter(final FragmentActivity activity) {
        super(activity);
    }

    public void updateApps(final List<NewApp> viewModels) {
        // A null or empty list is ignored, so the rows already shown stay; this method cannot
        // clear the list.
        if (viewModels != null && viewModels.size() > 0) {
            items.clear();
            items.addAll(viewModels);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(final NewAppHolder holder, final int position) {
        final Object item = items.get(position);
        // items holds plain Objects, so a row whose item is not a NewApp keeps whatever its holder
        // last showed.
        if (item instanceof NewApp) {
            holder.setItem((NewApp) item);
        }
    }

    @Override
    public NewAppHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // The view type argument is not used, so every row gets the same item layout.
        return new NewAppHolder(getActivity(), ItemNewAppBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
