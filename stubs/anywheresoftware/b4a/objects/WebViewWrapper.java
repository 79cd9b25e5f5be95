// A small replacement of the B4A runtime: a web view with JavaScript on, and its OverrideUrl and
// PageFinished events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(BA ba, String eventName, View view) {
		super.innerInitialize(ba, eventName, view);
		object.getSettings().setJavaScriptEnabled(true);
		object.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView v, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(v, eventName + "_overrideurl", url));
			}

			@Override
			public void onPageFinished(WebView v, String url) {
				ba.raiseEvent(v, eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		object.loadUrl(url);
	}

	public void LoadHtml(String html) {
		object.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
