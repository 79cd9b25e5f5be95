// A small replacement of the B4A runtime: what every view wrapper offers. Positions are the view's
// place in its BALayout, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;

	public T getObject() {
		return object;
	}

	/** Wraps the view and hands its events to the subs named eventName + "_" + the event. */
	@SuppressWarnings("unchecked")
	public void innerInitialize(BA ba, String eventName, View view) {
		object = (T) view;
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	public boolean IsInitialized() {
		return object != null;
	}

	private AbsoluteLayout.LayoutParams lp() {
		return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
	}

	private void setLayout(int left, int top, int width, int height) {
		object.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public int getLeft() {
		return lp().x;
	}

	public void setLeft(int left) {
		setLayout(left, getTop(), getWidth(), getHeight());
	}

	public int getTop() {
		return lp().y;
	}

	public void setTop(int top) {
		setLayout(getLeft(), top, getWidth(), getHeight());
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		setLayout(getLeft(), getTop(), width, getHeight());
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		setLayout(getLeft(), getTop(), getWidth(), height);
	}

	public boolean getVisible() {
		return object.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		object.bringToFront();
	}

	public boolean RequestFocus() {
		return object.requestFocus();
	}
}
