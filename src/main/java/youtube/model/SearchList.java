/*
 * Collects the page tokens and video ids taken from one search response; YouTubeAPI.searchVideos
 * hands the id list on to getVideos.
 */
package youtube.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class SearchList extends BaseGson {

    @SerializedName("nextPageToken")
    private String nextPageToken = "";

    @SerializedName("prevPageToken")
    private String prevPageToken = "";

    @SerializedName("videosIds")
    private List<String> videoIds = new ArrayList<>();

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setPrevPageToken(String prevPageToken) {
        this.prevPageToken = prevPageToken;
    }

    /**
     * Recreates the list if it was set to null; duplicate and null ids are added as given.
     */
    public void addVideoId(String videoId) {
        if (videoIds == null) {
            videoIds = new ArrayList<>();
        }
        videoIds.add(videoId);
    }

    /**
     * Returns the list itself, so changes by the caller show up here.
     */
    public List<String> getVideoIds() {
        return videoIds;
    }
}
