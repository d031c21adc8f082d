/*
 * Rebuilds an EqualizerStateStore from a parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size for the platform.
 */
package brameno.library.ui.equalizer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of EqualizerStateStore.
 */
class EqualizerStateStoreCreator implements Parcelable.Creator<EqualizerStateStore> {

    @Override
    public EqualizerStateStore createFromParcel(Parcel in) {
        return new EqualizerStateStore(in);
    }

    @Override
    public EqualizerStateStore[] newArray(int size) {
        return new EqualizerStateStore[size];
    }
}
