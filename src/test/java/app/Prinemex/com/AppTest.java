package app.Prinemex.com;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Launches main as Android does and plays the page's part through the web view's shadow. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
	static final String CAMERA = Manifest.permission.CAMERA;
	ActivityController<main> controller;
	main activity;

	/** Each test stands for a fresh process: main keeps its process state in statics. */
	@Before
	public void freshProcess() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		for (String name : new String[] {"isFirst", "processGlobalsRun"}) {
			Field f = main.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, name.equals("isFirst"));
		}
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
	}

	void launch(Intent intent) {
		controller = Robolectric.buildActivity(main.class, intent).setup();
		activity = controller.get();
		idle(10);
	}

	/** Launches main and allows the location permission: the page is requested and the status timer runs. */
	void start() {
		launch(null);
		answer(LOCATION, true);
	}

	void answer(String permission, boolean granted) {
		if (granted)
			shadowOf(activity.getApplication()).grantPermissions(permission);
		activity.onRequestPermissionsResult(1, new String[] {permission}, new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
		idle(10);
	}

	/**
	 * Refuses the permission asked for: while Android can still ask, it is asked again; once it is
	 * refused for good, it is not.
	 */
	void refusedAgain(ShadowActivity.PermissionsRequest before, String permission) {
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
		answer(permission, false);
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertNotSame(before, asked);
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
		answer(permission, false);
		assertSame(asked, shadowOf(activity).getLastRequestedPermission());
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** One status timer tick with the page's title set to title. */
	void command(String title) {
		page().pushEntryToHistory(title);
		idle(200);
	}

	/** The page finishes loading with this title. */
	void finished(String title) {
		page().pushEntryToHistory(title);
		page().getWebViewClient().onPageFinished(web(), title);
	}

	/** The activity that the app started last. */
	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	WebView web() {
		return activity.findViewById(R.id.webview1);
	}

	ShadowWebView page() {
		return shadowOf(web());
	}

	String js() {
		return page().getLastEvaluatedJavascript();
	}

	boolean visible(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	File file(String name) {
		return new File(activity.getFilesDir(), name);
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(file(name).toPath()), "UTF-8");
	}

	/** Taps the dialog's button as a user would, from another thread, once the dialog shows. */
	static void tapWhenShown(int button) {
		Thread user = new Thread(() -> {
			for (int waited = 0; ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(); waited += 10) {
				if (waited > 20_000)
					return;
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
			android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
			new Handler(Looper.getMainLooper()).post(() -> {
				if (button == 0)
					d.cancel();
				else
					d.getButton(button).performClick();
			});
		});
		user.setDaemon(true);
		user.start();
	}
}
