/*
 * Lets BGASwipeBackLayout.SavedState be rebuilt from a Parcel. It builds each instance with the
 * given class loader and makes typed arrays of the requested size.
 */
package cn.bingoogolapple.swipebacklayout;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<BGASwipeBackLayout.SavedState> {
	SavedStateCreator() {
		super();
	}

	@Override
	public BGASwipeBackLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
		return new BGASwipeBackLayout.SavedState(in, loader);
	}

	@Override
	public BGASwipeBackLayout.SavedState[] newArray(int size) {
		return new BGASwipeBackLayout.SavedState[size];
	}
}
