/*
 * Holds the state the ad controllers share: context, optional activity and dialog, configuration,
 * and a ControllerAdListener bound to the controller. loadAd picks which subclass loader runs
 * first from the configured priority, and the listener later calls back into loadAdMob,
 * loadFacebook and show.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdState;
import brameno.library.ad.util.MyAdListener;
import brameno.library.base.BaseFragmentActivity;

public abstract class BaseAdController {
    protected MaterialDialog dialog = null;
    protected BaseFragmentActivity activity = null;
    protected Context context = null;
    protected AdConfigure configure = null;
    protected MyAdListener listener = null;
    /**
     * Package-private so ControllerAdListener can clear it after the first loaded ad triggers
     * show.
     */
    boolean forceShow = false;

    /**
     * Sets both context and activity, for subclasses whose loaders need the activity; the other
     * constructor leaves activity null and stores the dialog instead.
     */
    public BaseAdController(BaseFragmentActivity activity, AdConfigure configure) {
        this.setContext(activity);
        this.setActivity(activity);
        this.setConfigure(configure);
        this.initListener();
    }

    public BaseAdController(Context context, AdConfigure configure, @Nullable MaterialDialog dialog) {
        this.setContext(context);
        this.setDialog(dialog);
        this.setConfigure(configure);
        this.initListener();
    }

    protected abstract void loadAdMob();

    protected abstract void loadFacebook();

    abstract public void show();

    public void initListener() {
        this.listener = new ControllerAdListener(this);
    }

    protected void loadAd() {
        // Priority is compared case-insensitively: "Facebook" loads Facebook first, while "AdMob",
        // null, empty or any unknown value loads AdMob first.
        String priority = configure.getPriority();
        if (TextUtils.isEmpty(priority)) {
            loadAdMob();
        } else {
            priority = priority.toLowerCase();

            if (priority.equals("admob".toLowerCase())) {
                loadAdMob();
            } else if (priority.equals("facebook".toLowerCase())) {
                loadFacebook();
            } else {
                loadAdMob();
            }
        }
    }

    public AdState getState() {
        // UNKNOWN is returned when no listener has been set; otherwise the listener's own state is
        // reported.
        if (this.listener == null) return AdState.UNKNOWN;
        return this.listener.getAdState();
    }

    public void setDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void setActivity(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setConfigure(AdConfigure configure) {
        this.configure = configure;
    }

    public void setForceShow(boolean forceShowAd) {
        this.forceShow = forceShowAd;
    }
}
