/*
 * Builds a panel of app support rows inflated into this FrameLayout and handles taps on them.
 * Every constructor runs initViews, which caches the hosting activity, inflates the layout, makes
 * this view the click listener of all seven rows and fills in the about, rating and version texts.
 * onClick picks Home or Setting as the source from the activity's current fragment. Each row then
 * shares, rates, opens messenger or shows a web page in a dialog, and logs the tap to Firebase
 * Analytics, plus Answers for share and rate.
 */
package com.studio.khmer.music.debug.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseActivity;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.LayoutSupportBinding;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.ui.fragments.SettingFragment;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.fragments.WebViewDialogFragment;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.HtmlUtil;
import brameno.library.utils.InternetUtil;

/**
 * allow to show app support item
 */
public class AppSupportViewHelper extends FrameLayout implements View.OnClickListener {

    private LayoutSupportBinding binding = null;
    /**
     * Cached host, used for the fragment manager that shows the web dialogs and for deciding the
     * analytics source.
     */
    private BaseActivity activity = null;

    public AppSupportViewHelper(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AppSupportViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppSupportViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The cast requires a BaseActivity as this view's context, and any other Context, such as
        // an application context, throws ClassCastException here.
        activity = (BaseActivity) getContext();

        String appName = getContext().getString(R.string.app_name);
        // HtmlUtil.fromHtml reads these bold tags below, so the app name appears bold both times
        // it fills the rating description.
        String appNameBold = "<b>" + appName + "</b>";

        // attachToParent is true, so the inflated rows become children of this FrameLayout without
        // an addView call.
        binding = LayoutSupportBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.shareAppRow.setOnClickListener(this);
        binding.usingAppRow.setOnClickListener(this);
        binding.aboutAppRow.setOnClickListener(this);
        binding.rateAppRow.setOnClickListener(this);
        binding.termRow.setOnClickListener(this);
        binding.visitWebsiteRow.setOnClickListener(this);
        binding.feedbackRow.setOnClickListener(this);

        binding.aboutAppRow.setText(getContext().getString(R.string.about_app, appName));
        binding.ratingAppDescText.setText(HtmlUtil.fromHtml(getContext().getString(R.string.rate_app_desc, appNameBold, appNameBold)));
        binding.appVersionText.setText(ApplicationUtil.getVersionName(getContext()));
    }

    @Override
    public void onClick(View view) {
        // A tap made while any fragment other than SettingFragment is current, or none is, is
        // reported with the source Home.
        String source = (activity.currentFragment instanceof SettingFragment) ? "Setting" : "Home";

        switch (view.getId()) {
            case R.id.rowShareApp:
                Home.shareApp(getContext());
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'Share app to your friends'");
                Answers.getInstance().logShare(new ShareEvent()
                        .putContentName(source)
                        .putMethod("Click on 'Share app to your friends'")
                );
                break;
            case R.id.rowUsingApp:
                // When offline, the tap returns here before the dialog opens and before analytics
                // runs, so nothing is logged; the same check guards each web page row.
                if (!ApplicationUtil.isNetworkAvailable(getContext())) {
                    InternetUtil.showNoInternet(getContext());
                    return;
                }
                // The URL is read from MyApplication's Home at tap time rather than cached in this
                // view.
                String urlUsingApp = MyApplication.getHome().getApp().getUsingAppUrl();
                WebViewDialogFragment.show(activity.getSupportFragmentManager(), getContext().getString(R.string.using_app), urlUsingApp);
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'Using app'");
                break;
            case R.id.rowAboutApp:
                if (!ApplicationUtil.isNetworkAvailable(getContext())) {
                    InternetUtil.showNoInternet(getContext());
                    return;
                }
                String urlAboutApp = MyApplication.getHome().getApp().getAboutUrl();
                // The dialog title is built from the about_app format and the app name, the same
                // way as the about row's text in initViews.
                WebViewDialogFragment.show(activity.getSupportFragmentManager(), getContext().getString(R.string.about_app, getContext().getString(R.string.app_name)), urlAboutApp);
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'About Khmer Music'");
                break;
            case R.id.rowRateApp:
                ApplicationUtil.rateApp(getContext());
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'Rate the app'");
                // Rating, like sharing, is reported to both Firebase Analytics and Answers, while
                // the web page rows are logged only to Firebase.
                Answers.getInstance().logRating(new RatingEvent()
                        .putContentName("Click on 'Rate the app'")
                );
                break;
            case R.id.rowTerm:
                if (!ApplicationUtil.isNetworkAvailable(getContext())) {
                    InternetUtil.showNoInternet(getContext());
                    return;
                }
                String urlTerm = MyApplication.getHome().getApp().getTermsUrl();
                WebViewDialogFragment.show(activity.getSupportFragmentManager(), getContext().getString(R.string.terms_of_service), urlTerm);
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'Term of service'");
                break;
            case R.id.rowVisitOutWebsite:
                if (!ApplicationUtil.isNetworkAvailable(getContext())) {
                    InternetUtil.showNoInternet(getContext());
                    return;
                }
                String urlWebsite = MyApplication.getHome().getApp().getWebsiteUrl();
                WebViewDialogFragment.show(activity.getSupportFragmentManager(), getContext().getString(R.string.visit_our_website), urlWebsite);
                FirebaseAnalyticsUtil.logSelectContent(source, "Click", "Click on 'Visit our website'");
                break;
            case R.id.rowFeedback:
                // Feedback opens messenger through the activity and logs no analytics event,
                // unlike the other rows.
                Home.openMessenger(activity);
                break;
        }
    }
}
