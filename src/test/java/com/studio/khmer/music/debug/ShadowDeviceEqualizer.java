/*
 * Gives Robolectric's Equalizer the parameters a device reports: five bands with fixed centre
 * frequencies, a level range of -1500..1500, four named presets and a properties block.
 * getDefaultParameter answers reads of parameters nobody has set, from the two tables.
 * native_setParameter lets the parent store each write and, when the write selects a preset, also
 * stores the properties block for that preset under parameter 9, so later reads of it return that
 * preset's levels.
 */
package com.studio.khmer.music.debug;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * An Equalizer as a device has it: five bands of -15..15 dB and a few presets, whose levels it
 * takes on when one is used (Robolectric's own has no presets and no level range).
 */
@Implements(Equalizer.class)
public class ShadowDeviceEqualizer extends ShadowEqualizer {

    private static final String[] PRESETS = {"Normal", "Classical", "Pop", "Rock"};
    private static final int[] CENTER_FREQUENCIES = {60000, 230000, 910000, 3600000, 14000000};

    @Override
    @Implementation
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        int status = super.native_setParameter(psize, param, vsize, value);
        // A 4-byte key is a bare parameter id; the preset number is read from the value as a short
        // in native byte order.
        if (psize == 4 && key(param).getInt(0) == Equalizer.PARAM_CURRENT_PRESET) {
            byte[] properties = properties(key(value).getShort(0)).array();
            super.native_setParameter(4, buffer(4).putInt(9).array(), properties.length, properties);
        }
        return status;
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
        // duplicate leaves the caller's buffer untouched while native order is used to read the id
        // at 0 and, for per-band or per-preset parameters, the index at 4.
        ByteBuffer key = param.duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer value;
        switch (key.getInt(0)) {
            case Equalizer.PARAM_NUM_BANDS:
                value = buffer(2).putShort((short) CENTER_FREQUENCIES.length);
                break;
            case Equalizer.PARAM_LEVEL_RANGE:
                value = buffer(4).putShort((short) -1500).putShort((short) 1500);
                break;
            case Equalizer.PARAM_CENTER_FREQ:
                // An index outside the table throws ArrayIndexOutOfBoundsException instead of
                // falling back to a default.
                value = buffer(4).putInt(CENTER_FREQUENCIES[key.getInt(4)]);
                break;
            case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                value = buffer(2).putShort((short) PRESETS.length);
                break;
            case Equalizer.PARAM_GET_PRESET_NAME:
                byte[] name = PRESETS[key.getInt(4)].getBytes(StandardCharsets.ISO_8859_1);
                // One byte longer than the name, so a zero terminator follows it.
                value = buffer(name.length + 1).put(name);
                break;
            case 9: // the current properties
                value = properties((short) 0);
                break;
            default:
                return super.getDefaultParameter(param);
        }
        // rewind puts the position back to 0 so that the reader starts at the first value written.
        return Optional.of(value.rewind());
    }

    /** Current preset, band count, then each band's level: preset p sets band b to (b - 2) * p dB. */
    private static ByteBuffer properties(short preset) {
        ByteBuffer properties = buffer(4 + 2 * CENTER_FREQUENCIES.length).putShort(preset).putShort((short) CENTER_FREQUENCIES.length);
        for (int band = 0; band < CENTER_FREQUENCIES.length; band++) {
            // Levels are in hundredths of a dB: preset 2 gives -400, -200, 0, 200, 400 across the
            // five bands, and preset 0 leaves every band at 0.
            properties.putShort((short) ((band - 2) * preset * 100));
        }
        return properties;
    }

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    private static ByteBuffer key(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
    }
}
