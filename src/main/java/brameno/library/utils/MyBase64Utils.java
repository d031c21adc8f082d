package brameno.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 codec of UTF-8 text, the data encoding of the app's deep links and database file.
 */
public class MyBase64Utils {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
