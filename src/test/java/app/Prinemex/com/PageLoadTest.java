package app.Prinemex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PageLoadTest extends AppTest {
	/** GPS off asks to turn it on; the positive answer opens the settings, any other restarts. */
	@Test
	public void locationOffAsksToTurnItOn() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		tapWhenShown(DialogInterface.BUTTON_POSITIVE);
		launch(null);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
		assertFalse(activity.isFinishing());

		controller.pause().stop().destroy();
		tapWhenShown(0);
		launch(null);
		Intent restart = started();
		assertEquals(main.class.getName(), restart.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	/** The app's home page shows the top panel and focuses the field; the overlay goes. */
	@Test
	public void homePageShowsTheTopPanel() throws Exception {
		start();
		assertTrue(visible(R.id.panelwv));
		finished("Prinemex - Home");
		assertTrue(visible(R.id.p));
		assertTrue(activity.findViewById(R.id.edittext1).isFocused());
		assertTrue(file("1st.r").exists());
		idle(80);
		assertFalse(visible(R.id.panelwv));
		assertFalse(visible(R.id.progressbar1));
		assertFalse(visible(R.id.progressbar2));
		// FstTimer: 3 ms shorter each tick, from 200 until it stops below 20.
		idle(8000);
		assertEquals(17, main._firsttimer.getInterval());

		// A link in the page shows the overlay again until the next page has loaded.
		page().getWebViewClient().shouldOverrideUrlLoading(web(), "https://www.app-backend.example/prinemex/item");
		assertTrue(visible(R.id.panelwv));
		finished("Prinemex - Item");
		idle(80);
		assertFalse(visible(R.id.panelwv));
	}

	/** A failed load: start.app first, then one reload of the app's page, then the No Connection page. */
	@Test
	public void aPageThatIsNotTheAppsAcrossLaunches() {
		String[] outcomes = new String[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0)
				controller.pause().stop().destroy();
			launch(null);
			if (i == 0)
				answer(LOCATION, true);
			web().loadUrl("chrome-error://chromewebdata/");
			finished("Webpage not available");
			outcomes[i] = file("start.app").exists() + " " + file("refrsh.app").exists() + " "
					+ (page().getLastLoadDataWithBaseURL() != null && page().getLastLoadDataWithBaseURL().data.contains("No Connection")) + " "
					+ page().getLastLoadedUrl().startsWith("https://www.app-backend.example/");
		}
		assertEquals("true false false false", outcomes[0]);
		assertEquals("true true false true", outcomes[1]);
		assertEquals("true false true false", outcomes[2]);
	}

	/** The progress over 90 finishes the load; in scanner mode the home page starts the scanner. */
	@Test
	public void homePageInScannerModeStartsTheScanner() throws Exception {
		start();
		command("Prinemex - ScannerI");
		answer(CAMERA, true);
		assertTrue(file("mod.e").exists());
		assertFalse(visible(R.id.p));
		page().pushEntryToHistory("Prinemex - Home");
		page().getWebChromeClient().onProgressChanged(web(), 91);
		idle(10);
		assertTrue(visible(R.id.p));
		assertFalse(visible(R.id.edittext1));
		assertTrue(file("start.ed").exists());
		assertTrue(visible(R.id.pline));
	}

	/** The page's own location request is granted. */
	@Test
	public void thePagesLocationRequestIsGranted() {
		start();
		boolean[] allowed = new boolean[1];
		page().getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.app-backend.example",
				(origin, allow, retain) -> allowed[0] = allow);
		assertTrue(allowed[0]);
	}
}
