/*
 * Parcelable base for audio-effect state that holds an enabled flag, written and read as an int
 * through static helpers that subclasses can reuse. It also offers a normalizer that maps short
 * values in [min, max] to the range 0..1 and back.
 */
package brameno.library.ui.equalizer;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseAudioEffectStateStore implements Parcelable {

    private boolean enabled;

    protected BaseAudioEffectStateStore(final Parcel parcel) {
        this.enabled = readEnabled(parcel);
    }

    protected static boolean readEnabled(final Parcel parcel) {
        // Any nonzero int reads back as enabled, matching the 1 or 0 that writeEnabled writes.
        return (parcel.readInt() != 0);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        writeEnabled(parcel, this.enabled);
    }

    public BaseAudioEffectStateStore() {
    }

    protected static void writeEnabled(final Parcel parcel, final boolean enabled) {
        parcel.writeInt(enabled ? 1 : 0);
    }


    protected static final class IntParameterNormalizer {

    }


    protected static final class ShortParameterNormalizer {

        private final short min;
        private final short max;

        public ShortParameterNormalizer(final short min, final short max) {
            this.min = min;
            this.max = max;
        }

        public float normalize(final short value) {
            // With min -1500 and max 1500, a value of 0 gives 0.5. This is float division, so min
            // equal to max yields NaN or infinity instead of throwing.
            return (float) (value - this.min) / (this.max - this.min);
        }

        public short denormalize(final float value) {
            // With the same range, 0.5 gives 0.5 * 3000 - 1500 = 0. The int cast truncates toward
            // zero, and inputs outside 0..1 give values outside [min, max].
            return (short) (int) (value * (this.max - this.min) + this.min);
        }

    }
}
