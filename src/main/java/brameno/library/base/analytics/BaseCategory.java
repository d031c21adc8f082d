/*
 * Maps each listed ad network enum value to a display name for analytics. Any value not listed
 * gets an empty string, and a null value throws NullPointerException at the switch.
 */
package brameno.library.base.analytics;

import brameno.library.ad.util.AdConstant;

public class BaseCategory extends BaseScreenView {
    public static String getAdTypeName(AdConstant.AdType adType) {
        switch (adType) {
            case StartApp:
                return "Start app";
            case AdMob:
                return "AdMob";
            case Facebook:
                return "Facebook";
        }
        return "";
    }
}
