// A small replacement of the B4A runtime: the GPS provider's state and its settings screen.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class GPS {
	private LocationManager locationManager;

	public void Initialize(String eventName) {
		locationManager = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean IsInitialized() {
		return locationManager != null;
	}

	public boolean getGPSEnabled() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public Intent getLocationSettingsIntent() {
		return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}
}
