// A small replacement of the B4A runtime: the absolute layout that holds an activity's views,
// each child at its left, top, width and height in pixels (children inflated from a layout
// resource take theirs from layout_x, layout_y, layout_width and layout_height).
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}
	/** The scale that Common.Density and DipToCurrent use. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}

