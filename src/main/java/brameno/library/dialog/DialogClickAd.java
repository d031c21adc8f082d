/*
 * Shows a sponsored dialog with a forced-click message and an optional big banner ad, logging the
 * screen view and Close clicks to analytics. The constructor stores the ad configuration, then
 * builds the view. The banner is created only when the global settings allow ads in dialogs, and
 * it is destroyed when the dialog is dismissed.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.content.Context;

import brameno.library.R;
import brameno.library.ad.controller.BigBannerController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogAdBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DialogClickAd extends BaseMaterialDialogBindView<DialogAdBinding> {

    private AdConfigure configure;
    private BigBannerController bigBannerController = null;


    public DialogClickAd(Context context, AdConfigure configure) {

        super(context, context.getString(R.string.sponsored), true);

        // Must run before setupView, which reads the message from configure; a null configure
        // there throws.
        setConfigure(configure);
        setupView();
    }


    public void setConfigure(AdConfigure configure) {

        this.configure = configure;
    }


    @Override
    protected int getLayoutId() {

        return R.layout.dialog_ad;
    }


    @Override
    protected void initView() {

        builder.positiveText(R.string.close);
        builder.onPositive((dialog, which) -> {

            FirebaseAnalyticsUtil.logSelectContent("Dialog sponsored", "Click", "Click on 'Close'");
        });
    }


    public void setupView() {

        // Casts context to Activity, so the dialog must be built with an Activity context.
        FirebaseAnalyticsUtil.logScreenView((Activity) context, "Dialog sponsored");

        binding.descriptionText.setText(configure.getMessageForceClick());

        // Checks the application-wide settings, not the configure passed in.
        if (MyApplication.getSettings().getAdConfigure().isShowAdInDialog()) {

            bigBannerController = new BigBannerController(context, binding.layoutAd, configure, dialog);
        }

        dialog.setOnDismissListener(dialog1 -> {

            if (bigBannerController != null) {

                bigBannerController.destroy();
            }
        });
    }
}
