package brameno.library.network.model;

import java.io.Serializable;

import brameno.library.base.MyApplication;

/**
 * Base of the Gson models: serializable, so models travel as Intent extras, and printable as JSON.
 */
public class BaseGson implements Serializable {

    public String toJson() {
        return MyApplication.getGson().toJson(this);
    }

    /**
     * The class name and JSON, for log lines.
     */
    public String toLogString() {
        return getClass().getSimpleName() + " " + toJson();
    }
}
