package brameno.library.network.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import brameno.library.utils.MyBase64Utils;

/**
 * How a song is shared: the deep-link base and the share text.
 */
public class SocialShare extends BaseGson {
    /**
     * Base of the song deep links, e.g. "https://share.example/song".
     */
    @SerializedName("deepLink")
    private String deepLink;
    /**
     * Share text; "%s" stands for the song title.
     */
    @SerializedName("shareMessage")
    private String shareMessage;

    /**
     * The deep link of a song: the id, Base64-encoded twice, as the last path segment (the splash
     * screen decodes it twice).
     */
    public String getDeepLink(String songId) {
        String encoded = MyBase64Utils.encode(MyBase64Utils.encode(songId));
        return Uri.parse(deepLink).buildUpon().appendPath(encoded).build().toString();
    }

    public String getShareMessage(String title) {
        return shareMessage == null ? title : String.format(shareMessage, title);
    }
}
