/*
 * Builds the ad request used by the banner and interstitial loaders, registering a fixed set of
 * device ids as test devices so those devices receive test ads.
 */
package brameno.library.ad.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdMobAdRequest {

    public static AdRequest createRequest(Context context) {
        // Each call builds a new request from a new builder, so callers never share one request.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("1DDFBF05EF13CE685F57F37BCD8B67EF");
        builder.addTestDevice("18851FF683B8F49670AEBB49B6DBD7A7");
        builder.addTestDevice("A3F96A43BC98A80FBCDAF4963F7D9A08");
        builder.addTestDevice("F8B4D6F442B3B861F5214A6535FCE394");
        builder.addTestDevice("CF2B8B87131E0C6833E14F13D11E05D1");
        builder.addTestDevice("91AAAF48C8A0C1E7DCA09024EE99A863");
        builder.addTestDevice("F8B4D6F442B3B861F5214A6535FCE394");

        return builder.build();

    }
}
