/*
 * Holds a video's upload status, privacy status and license, along with its embeddable and
 * public-stats flags, all copied from the API's VideoStatus under Gson field names. When the
 * source is null, each field keeps its empty-string or false default.
 */
package youtube.model;

import com.google.api.services.youtube.model.VideoStatus;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class Status extends BaseGson {


    @SerializedName("uploadStatus")
    private String uploadStatus = "";

    @SerializedName("privacyStatus")
    private String privacyStatus = "";

    @SerializedName("license")
    private String license = "";

    @SerializedName("embeddable")
    private boolean embeddable = false;

    @SerializedName("publicStatsViewable")
    private boolean publicStatsViewable = false;

    public void setEmbeddable(boolean embeddable) {
        this.embeddable = embeddable;
    }

    public void setPrivacyStatus(String privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPublicStatsViewable(boolean publicStatsViewable) {
        this.publicStatsViewable = publicStatsViewable;
    }

    public Status(VideoStatus status) {
        if (status != null) {
            setUploadStatus(status.getUploadStatus());
            setPrivacyStatus(status.getPrivacyStatus());
            setLicense(status.getLicense());
            // Both flags are unboxed, so getEmbeddable and getPublicStatsViewable must be non-null
            // or this throws NullPointerException.
            setEmbeddable(status.getEmbeddable().booleanValue());
            setPublicStatsViewable(status.getPublicStatsViewable().booleanValue());
        }
    }

    /**
     * Default instance with every field empty or false; VideoItem starts with one.
     */
    public Status() {
    }
}
