// Stand-in for the Pixeden 7 Stroke iconics typeface (com.mikepenz:pixeden-7-stroke-typeface, not served
// by any registry here): the icons the app uses, drawn as look-alike Unicode symbols in the platform's
// default font.
package com.mikepenz.pixeden_7_stroke_typeface_library;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;

public class Pixeden7Stroke implements ITypeface {

    private static final Pixeden7Stroke INSTANCE = new Pixeden7Stroke();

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
        return "pe7";
    }

    @Override
    public String getFontName() {
        return "Pixeden 7 Stroke";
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
        return "Unicode look-alikes of the Pixeden 7 Stroke icons the app uses";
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
        // Returns the platform's default font, unlike the library, which loads the Pixeden 7
        // Stroke icon font.
        return Typeface.DEFAULT;
    }

    /**
     * Holds a single icon, unlike the library's full set; getIcon with any other name throws from
     * valueOf.
     */
    public enum Icon implements IIcon {
        pe7_7s_disk('\u25ce');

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
