/*
 * Decides when to show an in-app rating prompt and builds the dialog that offers Rate, Share and
 * Already Done buttons. checkRatingPrompt reads the shared RatingApp counters from MyApplication
 * settings, advances them, saves them, and builds the dialog once the counter reaches its
 * threshold. The constructor then reads the same settings to decide whether the Already Done
 * button appears. Each button click logs to Firebase Analytics and Answers, and Already Done also
 * sets the flag that stops further prompts.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;
import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.databinding.DialogRatingBinding;

import brameno.library.BuildConfig;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RatingApp;
import brameno.library.model.SettingApp;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public class DialogRatingApp extends BaseMaterialDialogBindView<DialogRatingBinding> {

    /**
     * Call this once for each occasion that may show the prompt. Once the Already Done flag is
     * set, the method does nothing. Counters are saved on both branches, so a call that shows
     * nothing still keeps its progress.
     */
    public static void checkRatingPrompt(Context context) {
        SettingApp settingApp = MyApplication.getSettings();
        RatingApp ratingApp = settingApp.getRatingApp();
        if (BuildConfig.DEBUG) {
            Log.debug(ratingApp.toLogString());
        }
        if (!ratingApp.isClickedAlreadyDone()) {
            // The dialog is shown on every fifth call
            if (ratingApp.getCountToShowDialog() >= 5) {
                ratingApp.setCountToShowDialog(0);
                // The show count is raised and saved before the dialog is constructed, because
                // setupListeners reads it from the same settings to decide on the Already Done
                // button.
                ratingApp.setCountToShowButtonDone(ratingApp.getCountToShowButtonDone() + 1);
                settingApp.saveToStorage(context);
                new DialogRatingApp(context).show();
            } else {
                ratingApp.setCountToShowDialog(ratingApp.getCountToShowDialog() + 1);
                settingApp.saveToStorage(context);
            }
        }
    }

    public DialogRatingApp(Context context) {
        super(context);
        setupListeners();
    }

    public void setupListeners() {
        // The show count has already been raised for this showing, so the button stays hidden for
        // the first three showings and appears from the fourth (count 4 > 3).
        if (MyApplication.getSettings().getRatingApp().getCountToShowButtonDone() > 3) {
            binding.btnAlreadyDone.setVisibility(View.VISIBLE);
        } else {
            binding.btnAlreadyDone.setVisibility(View.GONE);
        }
        binding.btnAlreadyDone.setOnClickListener(view -> {
            // Once this flag is set, checkRatingPrompt skips every later call. It is saved at once
            // so the choice survives a restart.
            MyApplication.getSettings().getRatingApp().setClickedAlreadyDone(true);
            MyApplication.getSettings().saveToStorage(context);
            dismiss();
            FirebaseAnalyticsUtil.logSelectContent("Rating", "Click", "Click on rating 'Done'");
            Answers.getInstance().logRating(new RatingEvent()
                    .putContentName("Click on rating 'Done'"));
        });
        binding.btnRateApp.setOnClickListener(view -> {
            // Unlike Already Done, this handler and the Share handler do not call dismiss(), so
            // the dialog stays open after them.
            ApplicationUtil.rateApp(context);
            FirebaseAnalyticsUtil.logSelectContent("Rating", "Click", "Click on rating 'Rate App'");
            Answers.getInstance().logRating(new RatingEvent()
                    .putContentName("Click on rating 'Rate App'"));
        });
        binding.btnShare.setOnClickListener(view -> {
            com.studio.khmer.music.debug.network.model.Home.shareApp(context);
            FirebaseAnalyticsUtil.logSelectContent("Rating", "Click", "Click on rating 'Share App'");
            Answers.getInstance().logShare(new ShareEvent()
                    .putMethod("Click on rating 'Share App'"));
        });
    }

    @Override
    protected void initView() {
        // Automatic dismissal is turned off on the builder, and the Already Done handler closes
        // the dialog itself with dismiss().
        builder.autoDismiss(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }
}
