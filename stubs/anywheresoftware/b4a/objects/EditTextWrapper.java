// A small replacement of the B4A runtime: a text field, with its EnterPressed and FocusChanged events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {
	@Override
	public void innerInitialize(BA ba, String eventName, View view) {
		super.innerInitialize(ba, eventName, view);
		if (ba.subExists(eventName + "_enterpressed"))
			object.setOnEditorActionListener((v, actionId, event) -> {
				ba.raiseEvent(v, eventName + "_enterpressed");
				return true;
			});
		if (ba.subExists(eventName + "_focuschanged"))
			object.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(v, eventName + "_focuschanged", hasFocus));
	}

	public String getText() {
		return object.getText().toString();
	}

	public void setText(CharSequence text) {
		object.setText(text);
	}
}
