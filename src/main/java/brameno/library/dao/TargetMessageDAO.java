/*
 * Caches one TargetMessage as JSON under a fixed file key. save writes it through FileManager, and
 * load reads it back and parses it with Gson.
 */
package brameno.library.dao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import brameno.library.network.model.TargetMessage;
import brameno.library.utils.FileManager;

public class TargetMessageDAO {

    private static final String TARGET_MESSAGE_CACHE = "TARGET_MESSAGE_CACHE";
    public static TargetMessage load(Context context) {
        String target = FileManager.read(context, TARGET_MESSAGE_CACHE);
        // Empty or missing content, or any exception while parsing, returns null, so callers must
        // handle a null result.
        if(!TextUtils.isEmpty(target)) {
            try {
                return new Gson().fromJson(target, TargetMessage.class);
            } catch (Exception e) { return null; }
        } else
            return null;
    }

    /**
     * A null model is ignored and leaves any earlier cached copy in place.
     */
    public static void save(Context context, TargetMessage model){
        if(model != null)
            FileManager.write(context, TARGET_MESSAGE_CACHE, model.toJson());
    }
}
