// A small replacement of the web view extension library: reads the page's title.
package thalmy.webviewxtended;

import android.webkit.WebView;

public class xtender {
	public String getTitle(WebView webView) {
		return webView.getTitle();
	}
}
