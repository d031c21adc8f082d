/*
 * Base bottom sheet that inflates a data-binding layout, optionally wires a banner ad, and
 * registers for EventBus while started. onCreateView inflates getLayoutId() into binding, and
 * onViewCreated builds a BannerController when the layout holds a layoutAd container.
 * onActivityCreated then calls the subclass's initViews, so binding is ready by then. onStart and
 * onStop pair EventBus registration with unregistration.
 */
package brameno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    private boolean eventBusEnabled = true;
    protected BannerController bannerController = null;
    private CompositeDisposable disposables = null;

    protected T binding = null;

    protected abstract int getLayoutId();

    public abstract void initViews();

    public BaseFragmentActivity getBaseActivity() {
        // Returns null unless the fragment's context is a BaseFragmentActivity.
        return getContext() instanceof BaseFragmentActivity ? (BaseFragmentActivity) getContext() : null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fails fast when the subclass returns 0 instead of a layout resource.
        if (getLayoutId() == 0) {
            throw new RuntimeException("You need to setup layout ID");
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        ApplicationUtil.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        // clear disposes the subscriptions but keeps the container usable for the next start.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad needs the host's configuration, so a layout with layoutAd must be shown from a
        // BaseFragmentActivity; otherwise getBaseActivity returns null and this line throws.
        if (view.findViewById(R.id.layoutAd) != null) {
            FrameLayout layoutAd = view.findViewById(R.id.layoutAd);
            bannerController = new BannerController(getContext(), layoutAd, getBaseActivity().getAdConfigure());
        }
    }
}
