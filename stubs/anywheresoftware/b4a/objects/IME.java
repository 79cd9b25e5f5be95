// A small replacement of the B4A runtime: the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/** The keyboard raises no event that the app handles, so there is nothing to keep. */
	public void Initialize(String eventName) {
	}

	private static InputMethodManager imm(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void HideKeyboard(BA ba) {
		imm(ba.context).hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}
}
