/*
 * One-shot location listener that logs each callback and forwards it to an optional delegate.
 */
package brameno.library.listener;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class MyLocationListener implements LocationListener {

	/**
	 * Package-private and set from outside; while null, callbacks are only logged.
	 */
	LocationListener delegate;


	@Override
	public void onLocationChanged(Location location) {

		Log.print("LOG >> onLocationChanged : " + location);

		// Unregisters at the first fix, so updates must be requested again for another location.
		MyApplication.getLocationManager().removeUpdates(this);

		if (delegate != null) {

			delegate.onLocationChanged(location);
			// Cleared after one delivery, so a later fix is not forwarded.
			delegate = null;
		}
	}


	@Override
	public void onProviderDisabled(String provider) {

		Log.print("LOG >> onProviderDisabled : provider : " + provider);

		// Provider events are forwarded without clearing the delegate.
		if (delegate != null) delegate.onProviderDisabled(provider);
	}


	@Override
	public void onProviderEnabled(String provider) {

		Log.print("LOG >> onProviderEnabled : provider : " + provider);

		if (delegate != null) delegate.onProviderEnabled(provider);
	}


	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

		Log.print("LOG >> onStatusChanged : provider : " + provider + "    status : " + status + "    extras : " + extras);

		if (delegate != null) delegate.onStatusChanged(provider, status, extras);
	}
}
