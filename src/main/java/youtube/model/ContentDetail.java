/*
 * Holds a video's duration, dimension, definition and licensed flag copied from the API's
 * VideoContentDetails, under Gson field names. The fields start as empty strings and false, and
 * keep those values when the source is null.
 */
package youtube.model;

import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class ContentDetail extends BaseGson {

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("dimension")
    private String dimension = "";

    @SerializedName("definition")
    private String definition = "";

    @SerializedName("licensedContent")
    private boolean licensedContent = false;

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setLicensedContent(boolean licensedContent) {
        this.licensedContent = licensedContent;
    }

    public ContentDetail(VideoContentDetails contentDetail) {
        if (contentDetail != null) {
            setDuration(contentDetail.getDuration());
            setDimension(contentDetail.getDimension());
            setDefinition(contentDetail.getDefinition());
            // Unboxing needs getLicensedContent to be non-null; a null value throws
            // NullPointerException.
            setLicensedContent(contentDetail.getLicensedContent().booleanValue());
        }
    }

    /**
     * Leaves every field at its default; VideoItem starts with such an instance.
     */
    public ContentDetail() {
    }
}
