// A stand-in for the ad service: no network; the banner is a blank view and the interstitial a
// blank full-screen dialog. A requested ad arrives after AD_DELAY_MS, as eventName_receivead.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final String SIZE_BANNER = "320x50";
	static final long AD_DELAY_MS = 100;
	private BA ba;
	private String eventName;
	private boolean paused;

	public void Initialize2(BA ba, String eventName, String adUnitId, String adSize) {
		this.ba = ba;
		this.eventName = eventName;
		object = new View(ba.context);
		object.setBackgroundColor(Color.LTGRAY);
	}

	public void LoadAd() {
		BA.handler.postDelayed(() -> ba.raiseEvent(this, eventName + "_receivead"), AD_DELAY_MS);
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			// Ready turns true at once, before receivead is raised, while a real interstitial is
			// ready only after its ad has loaded.
			ready = true;
			BA.handler.postDelayed(() -> ba.raiseEvent(this, eventName + "_receivead"), AD_DELAY_MS);
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			Dialog ad = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			ad.setContentView(new View(ba.context));
			ad.show();
		}
	}
}
