/*
 * Gson type token that lets JSON be read back as an insertion-ordered map from Integer to Integer.
 */
package com.studio.khmer.music.debug.widget.utils;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

final class IntMapTypeToken extends TypeToken<LinkedHashMap<Integer, Integer>> {
}
