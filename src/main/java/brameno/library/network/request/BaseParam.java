/*
 * Base request object that sends a device description under the JSON key "od". The constructor
 * fills it from the given context, or leaves it null when the context is null.
 */
package brameno.library.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import brameno.library.model.DeviceForm;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.DeviceFormUtil;

public class BaseParam extends BaseGson {

    @SerializedName("od")
    private DeviceForm deviceForm;

    public BaseParam(Context context) {
        // With a null context no lookup is made, and the form can still be supplied later through
        // setDeviceForm.
        if (context != null) {
            setDeviceForm(DeviceFormUtil.getDeviceForm(context));
        }
    }

    public void setDeviceForm(DeviceForm deviceForm) {
        this.deviceForm = deviceForm;
    }

}
