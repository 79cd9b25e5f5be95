package app.Prinemex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

@SuppressWarnings("deprecation")
public class AdsTest extends AppTest {
	boolean bannerPaused() throws Exception {
		Field f = activity._bannerad.getClass().getDeclaredField("paused");
		f.setAccessible(true);
		return f.getBoolean(activity._bannerad);
	}

	/** ViewAds shows the banner at the bottom; pausing the activity pauses it, resuming resumes it. */
	@Test
	public void theBannerFollowsTheActivity() throws Exception {
		start();
		command("Prinemex - ViewAds");
		idle(100);
		assertTrue(main._bannerloaded);
		View banner = (View) main.mostCurrent._bannerad.getObject();
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(activity.findViewById(R.id.panelwv).getLayoutParams().height - 50, lp.y);
		assertEquals(320, lp.width);
		controller.pause();
		assertTrue(bannerPaused());
		controller.resume();
		idle(10);
		assertFalse(bannerPaused());
		command("Prinemex - StopAds");
		assertTrue(bannerPaused());
	}

	/** A banner that has not arrived is marked; its arrival while paused is not raised, and the resume clears the mark. */
	@Test
	public void aBannerPausedBeforeItArrivesIsMarked() throws Exception {
		start();
		command("Prinemex - ViewAds");
		controller.pause();
		assertTrue(main._pausebannerlater);
		idle(100);
		assertFalse(main._bannerloaded);
		controller.resume();
		idle(10);
		assertFalse(main._pausebannerlater);
		assertFalse(bannerPaused());
	}

	@Test
	public void pausingStopsTheScannerAndItsSleepWaitsForTheResume() {
		start();
		finished("Prinemex - Home");
		command("Prinemex - ScannerI");
		answer(CAMERA, true);
		assertTrue(visible(R.id.pline));
		controller.pause();
		assertFalse(visible(R.id.pline));
		idle(400);
		assertTrue(main._scannerstarted);
		controller.resume();
		idle(10);
		assertFalse(main._scannerstarted);
	}

	/** A tap shows a ready interstitial, or loads one that is not ready. */
	@Test
	public void theInterstitialShowsWhenReady() {
		start();
		command("Prinemex - ViewVAds");
		assertTrue(main.mostCurrent._iad.getReady());
		main.mostCurrent.layout.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(main.mostCurrent._iad.getReady());
		main.mostCurrent.layout.performClick();
		assertTrue(main.mostCurrent._iad.getReady());
	}
}
