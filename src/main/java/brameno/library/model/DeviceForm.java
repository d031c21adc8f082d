/*
 * Gson model of this device and app, printed through BaseGson; Lombok @Data generates its
 * accessors, equals and hashCode, which ignore any BaseGson state.
 */
package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The device and app description sent with every API request (field "od").
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeviceForm extends BaseGson {
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * The Firebase messaging token, once known.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("platform")
    private String platform;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("model")
    private String model;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * This is a long, unlike the string fields around it, so Gson writes it as a JSON number.
     */
    @SerializedName("appVersionCode")
    private long appVersionCode;
    @SerializedName("language")
    private String language;
    @SerializedName("country")
    private String country;
}
