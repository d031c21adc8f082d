/*
 * Gathers device, app, language and country details into a new DeviceForm on each call. The
 * country comes from CountryCodeUtil, so it follows the SIM, then the network, then the locale.
 */
package brameno.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import brameno.library.base.MyApplication;
import brameno.library.model.CountryCode;
import brameno.library.model.DeviceForm;

/**
 * Builds the DeviceForm that requests carry.
 */
public class DeviceFormUtil {

    public static DeviceForm getDeviceForm(Context context) {
        DeviceForm form = new DeviceForm();
        form.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        form.setToken(MyApplication.getSettings().getDeviceToken());
        form.setPlatform("android");
        form.setOsVersion(Build.VERSION.RELEASE);
        form.setModel(Build.MANUFACTURER + " " + Build.MODEL);
        form.setPackageName(context.getPackageName());
        // If the package lookup fails, the error is logged and the form is still returned, with
        // the app version and version code left unset.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            form.setAppVersion(info.versionName);
            form.setAppVersionCode(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(e);
        }
        form.setLanguage(Locale.getDefault().getLanguage());
        CountryCode country = CountryCodeUtil.getCountry(context);
        // When no source gives a country, the country field is null rather than empty.
        form.setCountry(country == null ? null : country.getCountryCode());
        return form;
    }
}
