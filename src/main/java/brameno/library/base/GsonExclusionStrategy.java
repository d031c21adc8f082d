/*
 * Tells Gson which fields to drop when serializing and parsing.
 */
package brameno.library.base;

import android.graphics.drawable.Drawable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.realm.RealmObject;

/**
 * Keeps fields of type RealmObject or Drawable out of Gson.
 */
final class GsonExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // equals matches the declared type exactly, so a field declared as a RealmObject subclass
        // or a Drawable subclass is still serialized.
        return (f.getDeclaredClass().equals(RealmObject.class) || f.getDeclaredClass().equals(Drawable.class));
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
