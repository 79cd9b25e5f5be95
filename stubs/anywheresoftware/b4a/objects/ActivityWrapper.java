// A small replacement of the B4A runtime: the activity as its module sees it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/** A click on the activity raises eventName_click. */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		if (ba.subExists(eventName + "_click"))
			ba.vg.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	/** Inflates the layout resource into the activity and binds each view with an id to the module's
	 * field "_" + the id's name, with the events that the module has subs for. */
	public void LoadLayout(String layoutFile, BA ba) throws ReflectiveOperationException {
		int id = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName());
		int first = ba.vg.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, ba.vg, true);
		for (int i = first; i < ba.vg.getChildCount(); i++) {
			View v = ba.vg.getChildAt(i);
			if (v.getId() == View.NO_ID)
				continue;
			String name = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field f;
			try {
				f = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				continue;
			}
			ViewWrapper<?> wrapper = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
			wrapper.innerInitialize(ba, name, v);
			f.set(ba.activity, wrapper);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper i = new IntentWrapper();
		i.setObject(ba.activity.getIntent());
		return i;
	}

	public void Finish() {
		ba.activity.finish();
	}
}
