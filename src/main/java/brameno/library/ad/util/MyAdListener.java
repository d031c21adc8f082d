/*
 * Extends AdListener so that each ad event is sent to Firebase Analytics and Crashlytics Answers,
 * forwarded to an optional wrapped AdListener, written to the debug log, and stored as the current
 * provider type. Each override calls super first, so the base load state changes, and for clicks
 * the toast, saved click day and event-bus post happen before forwarding and logging. The private
 * adLoaded flag is set true on load success and false on failure and by BaseAd.reset. Event names
 * come from BaseCategory for the provider and from BaseLabel for the category.
 */
package brameno.library.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import brameno.library.base.analytics.BaseCategory;
import brameno.library.base.analytics.BaseLabel;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.CountryCode;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

/**
 * A AdListener can auto logging ads to analytics
 */
public class MyAdListener extends AdListener {

    private boolean adLoaded = false;

    /**
     * Wrapped delegate; when it is null, events are still logged but not forwarded.
     */
    protected AdListener listener = null;

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    @Override
    public void onLoadFailed(Context context, AdConstant.AdType adType) {
        super.onLoadFailed(context, adType);
        setAdLoaded(false);

        if (listener != null) {
            listener.onLoadFailed(context, adType);
        }
        setAdLoaded(false);

        Log.debug(adType);
        setAdType(adType);

        // Each load result produces one Firebase select-content event and two Answers events: a
        // generic one and one named after the provider with the outcome as an attribute. For
        // example, a failed Facebook load logs "Load ad failed", then an event named by
        // getAdTypeName(Facebook) with "Loaded ad" set to "Load ad failed".
        FirebaseAnalyticsUtil.logSelectContent(BaseCategory.getAdTypeName(adType),
                "Loaded ad",
                "Load ad failed");

        Answers.getInstance().logCustom(new CustomEvent("Load ad failed"));
        Answers.getInstance().logCustom(new CustomEvent(BaseCategory.getAdTypeName(adType)).
                putCustomAttribute("Loaded ad", "Load ad failed"));

    }

    @Override
    public void onAdLoaded(Context context, AdConstant.AdType adType) {
        super.onAdLoaded(context, adType);
        setAdLoaded(true);

        if (listener != null) {
            listener.onAdLoaded(context, adType);
        }
        setAdLoaded(true);

        Log.debug(adType);
        setAdType(adType);

        FirebaseAnalyticsUtil.logSelectContent(BaseCategory.getAdTypeName(adType),
                "Loaded ad",
                "Load ad success");

        Answers.getInstance().logCustom(new CustomEvent("Load ad success"));
        Answers.getInstance().logCustom(new CustomEvent(BaseCategory.getAdTypeName(adType)).
                putCustomAttribute("Loaded ad", "Load ad success"));

    }

    @Override
    public void onAdClosed(Context context, AdConstant.AdType adType, AdConstant.AdCategory adCategory) {
        super.onAdClosed(context, adType, adCategory);
        // Close events are forwarded and sent to analytics only when both a context and a delegate
        // exist. Without a delegate, a close is only written to the debug log, unlike load and
        // click events.
        if (context != null) {
            if (listener != null) {
                listener.onAdClosed(context, adType, adCategory);
                FirebaseAnalyticsUtil.logSelectContent(BaseCategory.getAdTypeName(adType),
                        "closed ad",
                        BaseLabel.getAdCategoryLabel(adCategory));

                Answers.getInstance().logCustom(new CustomEvent(BaseCategory.getAdTypeName(adType)).
                        putCustomAttribute("closed ad", BaseLabel.getAdCategoryLabel(adCategory)));
            }
        }

        Log.debug(adType);
        setAdType(adType);
    }

    @Override
    public void onAdClicked(Context context, AdConstant.AdType adType, AdConstant.AdCategory adCategory) {
        // The super call runs the daily-click handling from AdListener before the delegate sees
        // the click.
        super.onAdClicked(context, adType, adCategory);

        if (listener != null) {
            listener.onAdClicked(context, adType, adCategory);
        }

        Log.debug(adType);
        setAdType(adType);
        FirebaseAnalyticsUtil.logSelectContent(BaseCategory.getAdTypeName(adType),
                "Click ad", BaseLabel.getAdCategoryLabel(adCategory));

        Answers.getInstance().logCustom(new CustomEvent("Click ad"));
        Answers.getInstance().logCustom(new CustomEvent(BaseCategory.getAdTypeName(adType)).
                putCustomAttribute("Click ad", BaseLabel.getAdCategoryLabel(adCategory)));

        // The country attribute is added only when the lookup returns a country with a non-empty
        // name. A click whose country cannot be resolved still gets the two Answers events above.
        CountryCode countryCode = CountryCodeUtil.getCountry(context);
        if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryName())) {
            Answers.getInstance().logCustom(new CustomEvent("Click ad").
                    putCustomAttribute("Country", countryCode.getCountryName()));
        }
    }
}
