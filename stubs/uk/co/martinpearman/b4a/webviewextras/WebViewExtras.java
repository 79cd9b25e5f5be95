// A small replacement of the web view extras library: runs JavaScript in the page and reports the
// page's progress and location requests as events.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	/** Evaluates the script in the page, which keeps the page and its title. */
	public void executeJavascript(WebView webView, String javascript) {
		webView.evaluateJavascript(javascript, null);
	}

	/** Progress raises eventName_progresschanged(percent); a location request raises
	 * eventName_geolocationpermissionsrequest and is granted when the sub returns 1. */
	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				ba.raiseEvent(view, eventName + "_progresschanged", newProgress);
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				Object allow = ba.raiseEvent(webView, eventName + "_geolocationpermissionsrequest");
				callback.invoke(origin, Integer.valueOf(1).equals(allow), false);
			}
		});
	}
}
