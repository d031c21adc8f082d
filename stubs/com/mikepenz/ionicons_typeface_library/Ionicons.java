// Stand-in for the Ionicons iconics typeface (com.mikepenz:ionicons-typeface, not served by any registry
// here): the icons the app uses, drawn as look-alike Unicode symbols in the platform's default font.
package com.mikepenz.ionicons_typeface_library;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;

public class Ionicons implements ITypeface {

    private static final Ionicons INSTANCE = new Ionicons();

    @Override
    public IIcon getIcon(String key) {
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        HashMap<String, Character> characters = new HashMap<>();
        for (Icon icon : Icon.values()) {
            characters.put(icon.name(), icon.character);
        }
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return "ion";
    }

    @Override
    public String getFontName() {
        return "Ionicons";
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public Collection<String> getIcons() {
        return getCharacters().keySet();
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "Unicode look-alikes of the Ionicons the app uses";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        // Returns the platform's default font, unlike the library, which loads the Ionicons icon
        // font.
        return Typeface.DEFAULT;
    }

    /**
     * Only the icons listed here exist, unlike the library's full set; getIcon with any other name
     * throws from valueOf.
     */
    public enum Icon implements IIcon {
        ion_android_delete('\u2716'),
        ion_android_favorite('\u2665'),
        ion_android_favorite_outline('\u2661'),
        ion_android_more_vertical('\u22ee'),
        ion_android_options('\u2261'),
        ion_ios_search_strong('\u2315');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return INSTANCE;
        }
    }
}
