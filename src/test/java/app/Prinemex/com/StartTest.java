/*
 * Checks that launch asks for location and loads nothing while it is refused; once granted, the
 * web view loads the app page with the android_id, an encoded user agent and the version name.
 */
package app.Prinemex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class StartTest extends AppTest {
	@Test
	public void startAsksForLocationAndLoadsTheAppPage() throws Exception {
		launch(null);
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(LOCATION, asked.requestedPermissions[0]);
		refusedAgain(asked, LOCATION);
		assertNull(page().getLastLoadedUrl());

		answer(LOCATION, true);
		StringBuilder ua = new StringBuilder();
		// char + 7 is an int, so each character is written as a number followed by 'b'; for
		// example 'A' (65) becomes "72b".
		for (char c : web().getSettings().getUserAgentString().toCharArray())
			ua.append(c + 7).append('b');
		String version = activity.getPackageManager().getPackageInfo("app.Prinemex.com", 0).versionName;
		assertEquals("https://www.app-backend.example/prinemex/?id=a1b2c3&ua=" + ua + "&v=" + version, page().getLastLoadedUrl());
		command("Prinemex - DoneAdd");
		assertEquals("SetStatus('DoneAdd')", js());
	}
}
