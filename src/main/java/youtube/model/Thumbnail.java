/*
 * Keeps a video's default, medium and high thumbnail URLs, taken from the API's ThumbnailDetails.
 */
package youtube.model;

import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class Thumbnail extends BaseGson {

    @SerializedName("defaultUrl")
    private String defaultUrl = "";

    @SerializedName("mediumUrl")
    private String mediumUrl = "";

    @SerializedName("highUrl")
    private String highUrl = "";

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setMediumUrl(String mediumUrl) {
        this.mediumUrl = mediumUrl;
    }

    public String getHighUrl() {
        return highUrl;
    }

    /**
     * Unlike the other model constructors this has no null check: thumbnails and each of its
     * default, medium and high entries must be non-null, or NullPointerException is thrown.
     */
    public Thumbnail(ThumbnailDetails thumbnails) {
        setDefaultUrl(thumbnails.getDefault().getUrl());
        setMediumUrl(thumbnails.getMedium().getUrl());
        setHighUrl(thumbnails.getHigh().getUrl());
    }

    public Thumbnail() {
    }
}
