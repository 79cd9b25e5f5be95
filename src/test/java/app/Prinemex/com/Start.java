package app.Prinemex.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would: launches main, waits out its layout, allows the location
 * permission as a user would, then prints what the app logged and the page its web view loaded. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// A device has an android_id; Robolectric's Settings have none until one is put.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1c0ffee0d0b1e5");
		main activity = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		String asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
		shadowOf(activity.getApplication()).grantPermissions(asked);
		activity.onRequestPermissionsResult(1, new String[] {asked}, new int[] {PackageManager.PERMISSION_GRANTED});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
		WebView web = activity.findViewById(R.id.webview1);
		System.out.println("Asked for " + asked + "; the web view loaded " + shadowOf(web).getLastLoadedUrl());
	}
}
