/*
 * Shows an information banner card built from the TargetMessage kept by TargetMessageDAO. Each
 * constructor inflates the layout and calls updateBanner, which hides the card when there is
 * nothing to show, or else fills in colors, texts and an image fetched through
 * InformationBannerImageSubscriber. A tap on the card or its button runs clickListener, which acts
 * on the banner type and may clear the banner from storage. The close button also clears it. Both
 * paths save the message with a null banner, so any later updateBanner hides the card.
 */
package brameno.library.widget.helper;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import brameno.library.dao.TargetMessageDAO;
import brameno.library.databinding.LayoutInformationBannerBinding;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.network.model.TargetMessage;
import brameno.library.utils.ColorUtils;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.Log;
import brameno.library.widget.MyCardView;

import org.greenrobot.eventbus.EventBus;

public class InformationBannerCardViewHelper extends MyCardView {
    /**
     * Package-private so that InformationBannerImageSubscriber can reach the image view.
     */
    LayoutInformationBannerBinding binding;
    private boolean dismissAfterClick = true;
    /**
     * Reloads the message from storage at click time instead of using the copy read by
     * updateBanner, and hides the card if none is stored.
     */
    private View.OnClickListener clickListener = view -> {
        TargetMessage message = TargetMessageDAO.load(getContext());
        if (message == null) {
            setVisibility(GONE);
            return;
        }
        handleBannerClick(message.getInformationBanner());
        // Saving the message with a null banner makes the check in updateBanner hide the card on
        // every later refresh.
        if (dismissAfterClick) {
            message.setInformationBanner(null);
            TargetMessageDAO.save(getContext(), message);
            setVisibility(GONE);
        }

        // Logged whether or not the banner is dismissed, but skipped when no message was stored.
        FirebaseAnalyticsUtil.logSelectContent("Home screen", "Click", "Click On Open Information Banner");

    };

    public InformationBannerCardViewHelper(@NonNull Context context) {
        super(context);

        initView();
    }

    public InformationBannerCardViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InformationBannerCardViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent and added at index 0 with match-parent size, so the layout
        // fills the card; updateBanner then sets visibility straight away.
        binding = LayoutInformationBannerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        updateBanner();
    }

    public void updateBanner() {
        // In the layout editor, stored data is not read and the card keeps its default look.
        if (isInEditMode())
            return;
        TargetMessage message = TargetMessageDAO.load(getContext());
        try {
            // Any one of these hides the card: no message, no banner, an empty title, or an
            // inactive message.
            if (message == null || message.getInformationBanner() == null || TextUtils.isEmpty(message.getInformationBanner().getTitle()) || message.isActive() == false) {
                setVisibility(GONE);
            } else {
                TargetInformationBanner banner = message.getInformationBanner();
                // Unlike clickListener, this uses the message captured here rather than reloading
                // it.
                binding.btnClose.setOnClickListener(view -> {
                    Log.debug("LOG >> btnClose >> ");
                    message.setInformationBanner(null);
                    TargetMessageDAO.save(getContext(), message);
                    setVisibility(GONE);

                    FirebaseAnalyticsUtil.logSelectContent("Home screen", "Click", "Click On Close Information Banner");
                });
                binding.txtLearnMore.setOnClickListener(clickListener);
                // The same listener serves both the whole card and the button, so either tap has
                // the same effect.
                setOnClickListener(clickListener);
                // Color.parseColor throws on a malformed string; the catch below then hides the
                // card.
                binding.getRoot().setBackgroundColor(Color.parseColor(ColorUtils.getColorOrDefault(banner.getBackgroundColor(), TargetInformationBanner.DEFAULT_BG_COLOR)));
                if (!TextUtils.isEmpty(banner.getImageUrl())) {
                    // The image view is shown before the fetch ends; the subscriber hides it again
                    // if loading fails.
                    binding.image.setVisibility(VISIBLE);
                    FrescoUtil.fetchBitmap(Uri.parse(banner.getImageUrl()), new InformationBannerImageSubscriber(this, banner));
                } else {
                    binding.image.setVisibility(GONE);
                }
                binding.txtDescription.setText(banner.getDescription());
                // When no text color is given, the title and description keep the colors from the
                // layout.
                if (!TextUtils.isEmpty(banner.getTextColor())) {
                    int color = Color.parseColor(ColorUtils.getColorOrDefault(banner.getTextColor(), TargetInformationBanner.DEFAULT_TEXT_COLOR));
                    binding.txtDescription.setTextColor(color);
                    binding.txtTitle.setTextColor(color);
                }
                if (!TextUtils.isEmpty(banner.getTitle())) {
                    binding.txtTitle.setText(banner.getTitle());
                    binding.txtTitle.setVisibility(VISIBLE);
                } else {
                    binding.txtTitle.setVisibility(GONE);
                }
                // With no button text the button is hidden, and only a tap on the card itself runs
                // clickListener.
                if (!TextUtils.isEmpty(banner.getButtonText())) {
                    binding.txtLearnMore.setText(banner.getButtonText());
                    if (!TextUtils.isEmpty(banner.getButtonTextColor())) {
                        int color = Color.parseColor(ColorUtils.getColorOrDefault(banner.getButtonTextColor(), TargetInformationBanner.DEFAULT_TEXT_GO_COLOR));
                        binding.txtLearnMore.setTextColor(color);
                        // The button outline takes the same color as its text.
                        binding.txtLearnMore.setStrokeColor(ColorStateList.valueOf(color));
                    }
                    binding.txtLearnMore.setVisibility(VISIBLE);
                } else {
                    binding.txtLearnMore.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            // Reports the error text together with the message JSON, then hides the card so a
            // half-filled banner is never shown.
            String s = e.getMessage() + "\n\n" + (message != null ? message.toJson() : "");
            Crashlytics.logException(new Throwable(s));
            setVisibility(GONE);
        }
    }

    /**
     * Banner will disappear after user click regardless action of deep-linking or browser action.
     */
    public void setDismissAfterClick(boolean dismissAfterClick) {
        this.dismissAfterClick = dismissAfterClick;
    }

    /**
     * Types other than "app" and "url" do nothing.
     */
    private void handleBannerClick(TargetInformationBanner banner) {
        // A banner with no type does nothing, yet clickListener still dismisses it when
        // dismissAfterClick is set.
        if (banner == null || banner.getType() == null)
            return;
        switch (banner.getType()) {
            case "app":
                EventBus.getDefault().post(new TargetMessageClickEventBus(banner));
                break;
            case "url":
                if (!TextUtils.isEmpty(banner.getValue())) {
                    String url = banner.getValue();
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Uri uri = Uri.parse(url);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(browserIntent);
                }
                break;
        }
    }
}
