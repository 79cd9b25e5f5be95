// A small replacement of the B4A runtime: a panel.
package anywheresoftware.b4a.objects;

import android.view.View;

public class PanelWrapper extends ViewWrapper<View> {
	public void setColor(int color) {
		object.setBackgroundColor(color);
	}
}
