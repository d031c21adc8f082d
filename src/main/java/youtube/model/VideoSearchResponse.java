/*
 * Models a page of video results (next page token, page info and a list of VideoItem entries),
 * each starting empty, with no accessors declared.
 */
package youtube.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class VideoSearchResponse extends BaseGson {

    @SerializedName("nextPageToken")
    private String nextPageToken = "";

    @SerializedName("pageInfo")
    private PageInfo pageInfo = new PageInfo();

    @SerializedName("items")
    private List<VideoItem> items = new ArrayList<>();
}
