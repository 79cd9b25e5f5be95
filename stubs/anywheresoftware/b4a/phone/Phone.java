// A small replacement of the B4A runtime: the phone's settings and its common intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String uri) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		}
	}
}
