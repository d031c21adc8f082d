/*
 * Compound view that shows a list of NewApp entries through a RecyclerViewHelper with no divider,
 * no refresh and no load-more callback. setupAdapter must run first: it creates the adapter, loads
 * the initial list and sets the empty text. After that, onEventBus reloads the list, but only for
 * SUCCESS events and only once that adapter exists.
 */
package brameno.library.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import brameno.library.databinding.LayoutNewAppBinding;
import brameno.library.eventbus.BaseEventBus;
import brameno.library.network.model.NewApp;
import brameno.library.ui.adapter.NewAppAdapter;
import brameno.library.utils.Log;

@SuppressWarnings("all")
public class NewAppView extends FrameLayout {

    private NewAppAdapter adapter = null;
    private LayoutNewAppBinding binding = null;

    public NewAppView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public NewAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();

    }

    public NewAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

    }


    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutNewAppBinding.inflate(inflater, this, true);
    }


    /**
     * @param list apps to show in the list
     */
    public void setupAdapter(FragmentActivity adapterActivity, List<NewApp> list) {
        adapter = new NewAppAdapter(adapterActivity);
        // With a null callback, load-more and refresh events are only logged by the helper.
        binding.recyclerViewHelper.setupUIWithCallback(false, null);
        binding.recyclerViewHelper.setAdapter(adapter);
        // Refresh is disabled again here, although setupLayout already leaves it off.
        binding.recyclerViewHelper.setRefreshEnabled(false);
        adapter.updateApps(list);
        // The empty state is computed here and again after list updates from onEventBus.
        binding.recyclerViewHelper.updateEmptyState();
    }

    // Updates the list when the event reports success
    public void onEventBus(BaseEventBus event, List<NewApp> list) {
        Log.debug("LOG >> EvenBus : " + event);
        switch (event.getType()) {
            case SUCCESS:
                // Events that arrive before setupAdapter are dropped because there is no adapter
                // to update yet.
                if (adapter != null) {
                    adapter.updateApps(list);
                    binding.recyclerViewHelper.updateEmptyState();
                }
                break;
            // Every other event type leaves the list unchanged.
            default:
                break;
        }
    }

}
