/*
 * Equalizer settings stored as JSON in the session store under the "EQUALIZER" key: preset index,
 * bass, virtualizer and reverb levels, and an enabled flag. save builds a fresh object from its
 * arguments and writes its toJson output. load reads that string back with a plain Gson, which
 * matches JSON keys to field names. When nothing is stored, load falls back to a default object's
 * JSON.
 */
package brameno.library.ui.equalizer;

import android.content.Context;

import com.google.gson.Gson;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.SessionStore;

public class EqualizerDAO extends BaseGson {

    /**
     * These defaults are what load returns before anything has been saved.
     */
    private short presetIndex = 0;
    private short bassLevel = 0;
    private short virtualizerLevel = 0;
    private short reverbLevel = 0;
    private boolean enabled = false;

    public void setBassLevel(short bassLevel) {
        this.bassLevel = bassLevel;
    }

    public void setReverbLevel(short reverbLevel) {
        this.reverbLevel = reverbLevel;
    }

    public void setVirtualizerLevel(short virtualizerLevel) {
        this.virtualizerLevel = virtualizerLevel;
    }

    public void setPresetIndex(short presetIndex) {
        this.presetIndex = presetIndex;
    }


    public short getReverbLevel() {
        return reverbLevel;
    }

    public short getVirtualizerLevel() {
        return virtualizerLevel;
    }

    public short getPresetIndex() {
        return presetIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public short getBassLevel() {
        return bassLevel;
    }

    /**
     * Each call replaces all five stored values at once, so callers pass the current values of
     * settings they are not changing.
     */
    public static void save(final Context context,
                            final short presetIndex,
                            final short bassLevel,
                            final short virtualizerLevel,
                            final short reverbLevel,
                            boolean isEnabled) {

        EqualizerDAO equalizerDAO = new EqualizerDAO();
        equalizerDAO.setPresetIndex(presetIndex);
        equalizerDAO.setBassLevel(bassLevel);
        equalizerDAO.setVirtualizerLevel(virtualizerLevel);
        equalizerDAO.setReverbLevel(reverbLevel);
        equalizerDAO.setEnabled(isEnabled);
        SessionStore.saveSessionString("EQUALIZER", equalizerDAO.toJson(), context);
    }

    public static EqualizerDAO load(final Context context) {
        final String json = SessionStore.getSessionString("EQUALIZER", new EqualizerDAO().toJson(), context);
        // A stored string that is not valid JSON makes Gson throw a JsonSyntaxException here.
        return new Gson().fromJson(json, EqualizerDAO.class);
    }
}
