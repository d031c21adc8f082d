package brameno.library.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import brameno.library.model.CountryCode;

/**
 * Finds the device's country: from the SIM, else the mobile network, else the locale.
 */
public class CountryCodeUtil {

    /**
     * Returns null when no source gives a country.
     */
    public static CountryCode getCountry(Context context) {
        String iso = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(iso) && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                iso = telephony.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        iso = iso.toUpperCase(Locale.US);
        return new CountryCode(iso, new Locale("", iso).getDisplayCountry(Locale.ENGLISH));
    }
}
