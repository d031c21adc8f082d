/*
 * Holds view, favorite and comment counts as strings; only the view count is copied from
 * VideoStatistics, so the other two stay empty.
 */
package youtube.model;

import com.google.api.services.youtube.model.VideoStatistics;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class Statistic extends BaseGson {

    @SerializedName("viewCount")
    private String viewCount = "";

    @SerializedName("favoriteCount")
    private String favoriteCount = "";

    @SerializedName("commentCount")
    private String commentCount = "";

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public Statistic(VideoStatistics statistics) {
        if (statistics != null) {
            // toString is called on getViewCount, so it must be non-null.
            setViewCount(statistics.getViewCount().toString());
        }
    }

    public Statistic() {
    }
}
