/*
 * Gson model of one promoted app, with Lombok generating accessors; each @SerializedName pins its
 * JSON key, so fields can be renamed without changing the parsed format.
 */
package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An app of the maker promoted in the app lists.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NewApp extends BaseGson {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("url")
    private String url;
}
