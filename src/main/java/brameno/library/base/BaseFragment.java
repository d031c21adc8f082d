/*
 * Base content fragment built on BaseEventBusFragment that inflates a data-binding layout,
 * optionally wires a banner ad, binds the toolbar title views and controls the host's navigation
 * drawers. After the parent's onCreate, onCreateView fills binding. onViewCreated then creates the
 * BannerController when the layout has layoutAd and binds the toolbar before calling initViews.
 * onActivityCreated calls initData, so initViews runs before initData. Page name and title come
 * from the arguments bundle, which BaseEventBusFragment creates empty when none was given.
 */
package brameno.library.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.helper.IconsHelper;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseEventBusFragment {

    protected abstract int getLayoutId();

    public abstract void initData();

    protected abstract void initViews();

    private CompositeDisposable disposables = null;

    /**
     * True from each onResume until onDestroy; setTitle only acts while it is true.
     */
    public boolean isActive = true;

    protected BannerController bannerController = null;

    protected AppCompatImageView backIcon = null;
    protected AppCompatImageView drawerIcon = null;

    public TextView titleView = null;
    public TextView subtitleView = null;

    public T binding = null;

    protected void setDrawerEnabled(boolean state) {
        setLeftDrawerState(state);
    }

    protected void setSecondDrawerState(boolean state) {
        // Does nothing when the host is not a BaseFragmentActivity or has no right navigation
        // view.
        if (getBaseActivity() != null) {
            if (getBaseActivity().getRightNavigationView() != null) {
                getBaseActivity().getRightNavigationView().setDrawerState(state);
            }
        }
    }

    @Deprecated
    protected void setLeftDrawerState(boolean state) {
        if (getBaseActivity() != null) {
            if (getBaseActivity().getLeftNavigationView() != null) {
                getBaseActivity().getLeftNavigationView().setDrawerState(state);
            }
        }
    }

    public void setDrawerIcon(@Nullable AppCompatImageView imgButton) {
        // Null hides and detaches the current drawer icon. A non-null button gets the menu icon
        // and opens the left drawer on click, logging the analytics event only when the drawer
        // exists.
        if (imgButton == null) {
            if (drawerIcon != null) {
                drawerIcon.setVisibility(View.GONE);
                drawerIcon.setOnClickListener(null);
            }
            return;
        }

        drawerIcon = imgButton;
        drawerIcon.setImageBitmap(IconsHelper.createMenuIcon().toBitmap());
        drawerIcon.setVisibility(View.VISIBLE);

        drawerIcon.setOnClickListener((v) -> {
            if (getBaseActivity() != null && getBaseActivity().getLeftNavigationView() != null) {
                getBaseActivity().getLeftNavigationView().openDrawer();
                FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on top bar 'Drawable left'");
            }
        });
    }

    public BaseFragmentActivity getBaseActivity() {
        return getContext() instanceof BaseFragmentActivity ? (BaseFragmentActivity) getContext() : null;
    }

    public String getPageName() {
        // getArguments is non-null after onCreate unless setArguments failed there; a missing or
        // null PAGE_NAME gives null.
        return getArguments().getString("PAGE_NAME", null);
    }

    protected String getPageTitle() {
        return getArguments().getString("PAGE_TITLE", null);
    }

    @SuppressLint("NewApi")
    public String getPageNameOrDefault() {
        // Same lookup as getPageName but falls back to "PAGE_UNKNOWN", so callers need no null
        // check.
        return getArguments().getString("PAGE_NAME", "PAGE_UNKNOWN");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so initViews has already run when initData starts.
        initData();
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
        // Hides the keyboard before the view is torn down.
        ApplicationUtil.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.debug("[onDestroy]");
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad needs the host's configuration, so a layout with layoutAd must be hosted by a
        // BaseFragmentActivity; otherwise getBaseActivity returns null and this line throws.
        if (view.findViewById(R.id.layoutAd) != null) {
            FrameLayout layoutAd = view.findViewById(R.id.layoutAd);
            bannerController = new BannerController(getContext(), layoutAd, getBaseActivity().getAdConfigure());
        }

        // bind Toolbar
        bindToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes pending subscriptions but leaves the container usable after the next
        // start.
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void bindToolbar() {
        // Title views are bound only when the layout has a view with id toolbar; initViews is
        // called either way.
        if (binding != null) {
            if (binding.getRoot().findViewById(R.id.toolbar) != null) {
                titleView = binding.getRoot().findViewById(R.id.txtTitle);
                subtitleView = binding.getRoot().findViewById(R.id.txtSubTitle);
            }
        }

        initViews();
    }

    private void updateTextVisibility() {
        if (titleView != null) {
            if (!TextUtils.isEmpty(titleView.getText())) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (subtitleView != null) {
            if (!TextUtils.isEmpty(subtitleView.getText())) {
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleRes(@StringRes int titleRes) {
        setTitle(getString(titleRes));
    }

    public void setTitle(String title) {
        Log.debug("[title]" + title);
        // Unlike the dialog base, visibility is refreshed only when the title view exists and the
        // fragment is active.
        if (isActive) {
            if (titleView != null) {
                titleView.setText(title);
                updateTextVisibility();

                // restart marquee scrolling
                titleView.setSelected(false);
                // setSelected(true) alone changes nothing on a view that is already selected,
                // hence the false first.
                titleView.setSelected(true);
            }
        }
    }

    protected void setFragment(Fragment fragment) {
        // Records the fragment as the host's current one; this is skipped when the host is not a
        // BaseFragmentActivity.
        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
            getBaseActivity().currentFragment = fragment;
        }
    }

    /**
     * The host must be a BaseFragmentActivity: any other activity makes the cast throw
     * ClassCastException, and no activity leads to NullPointerException. The arguments pass
     * unchanged to replaceFragment.
     */
    public void showFragment(Fragment fragment, String title, boolean isChild, boolean addToBackStack) {
        ((BaseFragmentActivity) getActivity()).replaceFragment(fragment, title, isChild, addToBackStack);
    }
}
