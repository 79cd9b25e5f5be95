/*
 * Drives main's status timer through page titles of the form "Prinemex - command - args": each
 * command() call sets the title and idles 200 ms, one timer tick, after which the test checks what
 * the app did: the last JavaScript sent to the page, files in its files directory, the intent it
 * started or the panel's colour. Notifications arrive as a Notification_Tag extra on the launching
 * intent, and the back key is sent straight to onKeyDown.
 */
package app.Prinemex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

@SuppressWarnings("deprecation")
public class CommandsTest extends AppTest {
	/**
	 * The cast assumes panel p's background is a plain ColorDrawable, which holds once a colour
	 * command has run.
	 */
	int panelColor() {
		return ((ColorDrawable) activity.findViewById(R.id.p).getBackground()).getColor();
	}

	/** A title command acts once, acknowledged with SetStatus. */
	@Test
	public void theStatusTimerRunsThePagesCommand() throws Exception {
		start();
		// The arguments after the second " - " are written to c.loc exactly as given.
		command("Prinemex - SaveLoc - 24.7,46.6");
		assertEquals("SetStatus('SaveLoc')", js());
		assertEquals("24.7,46.6", read("c.loc"));
	}

	@Test
	public void commandsThatStartAnIntent() {
		start();
		// The coordinates become the q= part of a google.navigation URI.
		command("Prinemex - OpenLoc - 24.7,46.6");
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("google.navigation:q=24.7,46.6", i.getDataString());
		command("Prinemex - Call - 0551234567");
		assertEquals("tel:0551234567", started().getDataString());
		// restart starts a fresh main and finishes the current activity.
		command("Prinemex - restart");
		assertEquals(main.class.getName(), started().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void commandsThatChangeThePanelAndTheWebView() throws Exception {
		start();
		command("Prinemex - clrw");
		assertEquals(Color.rgb(18, 46, 49), panelColor());
		assertEquals("w", read("cl.r"));
		// The three parts set red, green and blue; 30.9 gives 30, so the fraction is dropped
		// rather than rounded.
		command("Prinemex - ChnColor - 10 - 20 - 30.9");
		assertEquals(Color.rgb(10, 20, 30), panelColor());
		command("Prinemex - clrb");
		assertEquals(Color.rgb(46, 46, 46), panelColor());
		assertEquals("b", read("cl.r"));
		// opengps leaves the colour that clrb set.
		command("Prinemex - opengps");
		assertEquals(Color.rgb(46, 46, 46), panelColor());

		// Sharh moves the web view to the top at panelwv's height; CSharh moves it back below
		// panel p.
		command("Prinemex - Sharh");
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) web().getLayoutParams();
		assertEquals(0, lp.y);
		assertEquals(activity.findViewById(R.id.panelwv).getLayoutParams().height, lp.height);
		command("Prinemex - CSharh");
		lp = (AbsoluteLayout.LayoutParams) web().getLayoutParams();
		assertEquals(activity.findViewById(R.id.p).getLayoutParams().height, lp.y);

		command("Prinemex - Page not available");
		assertTrue(page().getLastLoadDataWithBaseURL().data.contains("No Connection"));
	}

	@Test
	public void aMalformedCommandIsKeptInLastErrorAndTheTimerGoesOn() {
		start();
		// Msg with no text is still acknowledged, its failure is kept in _lasterror, and the next
		// tick runs the next command normally.
		command("Prinemex - Msg");
		assertEquals("SetStatus('Msg')", js());
		assertTrue(main._lasterror.length() > 0);
		command("Prinemex - Msg - Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyTheFirstMarkerActsAndTheLocalPageActsOnNothing() {
		start();
		// A loadapp title draws no SetStatus at all, so js() stays null.
		command("Prinemex - loadapp - Msg - Hi");
		assertNull(js());
		// With both Msg and DoneAdd in the title, only DoneAdd is acknowledged and no toast
		// appears.
		command("Prinemex - Msg - Hi - DoneAdd");
		assertEquals("SetStatus('DoneAdd')", js());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/** A "founded" notification reaches the page once the app's page shows. */
	@Test
	public void aFoundedNotificationReachesThePage() {
		// The "founded" prefix is dropped, leaving 123; bc.rq holds the request until the page can
		// take it.
		launch(new Intent().putExtra("Notification_Tag", "founded123"));
		answer(LOCATION, true);
		assertTrue(file("bc.rq").exists());
		page().pushEntryToHistory("Prinemex - Home");
		// Ten ticks on the Home page are not yet enough, while the eleventh sends scanned('123')
		// and deletes bc.rq.
		idle(200 * 10);
		assertTrue(file("bc.rq").exists());
		idle(200);
		assertEquals("scanned('123')", js());
		assertFalse(file("bc.rq").exists());
	}

	@Test
	public void anOpenurlNotificationOpensTheBrowser() {
		// The permission is granted before launch, so no answer() call is needed.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
		// The "openurl" prefix is dropped, and the rest is opened as a browser URL without writing
		// bc.rq.
		launch(new Intent().putExtra("Notification_Tag", "openurlhttps://example.org/offer"));
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://example.org/offer", i.getDataString());
		assertFalse(file("bc.rq").exists());
	}

	/** The first back press asks the page to go back; a second one closes the activity. */
	@Test
	public void backGoesBackInThePageThenCloses() {
		start();
		page().pushEntryToHistory("Prinemex - Home");
		back();
		assertEquals("GoBack()", js());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theStatusTimerClearsTheFirstPress() {
		start();
		page().pushEntryToHistory("Prinemex - Home");
		back();
		// Six ticks (1200 ms) clear the first press, so the second press counts as a first one
		// again.
		idle(200 * 6);
		back();
		assertFalse(activity.isFinishing());
	}

	/**
	 * onKeyDown must report the key as consumed; idle(0) then runs whatever it posted for now.
	 */
	void back() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(0);
	}
}
