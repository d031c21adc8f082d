/*
 * Gson exclusion rule that skips any field named favorite or order, in every class, while keeping
 * all classes themselves.
 */
package com.studio.khmer.music.debug.dao.realm.config;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

final class FavoriteOrderExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        String name = f.getName();
        return name.equals("favorite") || name.equals("order");
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
