// A small replacement of the B4A runtime: the modal message box. While it shows, the main thread's
// messages keep being dispatched here, so the caller waits for the answer and the app keeps running.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;
	private static int answer;

	/** Returns the DialogInterface button that was tapped: BUTTON_POSITIVE, BUTTON_NEGATIVE, or
	 * BUTTON_NEUTRAL (the cancel button) when the dialog was cancelled or dismissed. */
	public static int msgbox(Context context, CharSequence message, CharSequence title, String positive,
			String cancel, String negative, Bitmap icon) {
		DialogInterface.OnClickListener click = (d, which) -> answer = which;
		AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog dialog = b.create();
		dialog.setOnDismissListener(d -> { if (visible == d) visible = null; });
		answer = DialogInterface.BUTTON_NEUTRAL;
		visible = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (visible == dialog) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return answer;
	}

	/** Closes the message box that is showing, if any. */
	public static void dismiss(boolean onlyIfNotPaused) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
