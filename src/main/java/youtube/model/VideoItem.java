/*
 * Flattens one API Video into an app model: fromVideo copies id, publish time, title and
 * description from the snippet, and wraps the thumbnails, content details, status and statistics
 * in Thumbnail, ContentDetail, Status and Statistic. Each nested field starts as a default-filled
 * instance, so a VideoItem holds no null nested object unless a setter passes null. Some Gson
 * names differ from the Java names, e.g. videoId is written as id.
 */
package youtube.model;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class VideoItem extends BaseGson{

    @SerializedName("id")
    private String videoId = "";

    @SerializedName("publishedDate")
    private String publishedDate = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("thumbnail")
    private Thumbnail thumbnail = new Thumbnail();

    @SerializedName("contentDetail")
    private ContentDetail contentDetail = new ContentDetail();

    @SerializedName("status")
    private Status status = new Status();

    @SerializedName("statistic")
    private Statistic statistic = new Statistic();

    public void setContentDetail(ContentDetail contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setPublishedDate(String publishedAt) {
        this.publishedDate = publishedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ContentDetail getContentDetail() {
        return contentDetail;
    }

    public void setStatistic(Statistic statistic) {
        this.statistic = statistic;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The item must have a snippet with a publish time and thumbnails, or NullPointerException is
     * thrown. Content details, status and statistics may be null, because those constructors then
     * keep their defaults.
     */
    public static VideoItem fromVideo(Video item) {
        VideoItem returnModel = new VideoItem();
        VideoSnippet snippet = item.getSnippet();
        returnModel.setVideoId(item.getId());
        returnModel.setPublishedDate(snippet.getPublishedAt().toString());
        returnModel.setTitle(snippet.getTitle());
        returnModel.setDescription(snippet.getDescription());
        returnModel.setThumbnail(new Thumbnail(snippet.getThumbnails()));
        returnModel.setContentDetail(new ContentDetail(item.getContentDetails()));
        returnModel.setStatus(new Status(item.getStatus()));
        returnModel.setStatistic(new Statistic(item.getStatistics()));
        return returnModel;
    }

}
