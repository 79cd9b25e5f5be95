// A small replacement of the B4A runtime: the keywords that a module calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** Set by BALayout.setDeviceScale. */
	public static float Density = 1;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int Asc(char c) {
		return c;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	/**
	 * Holds only Width and Height, unlike B4A's LayoutValues, which also has Scale.
	 */
	public static class LayoutValues {
		public int Width;
		public int Height;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Width = ba.context.getResources().getDisplayMetrics().widthPixels;
		lv.Height = ba.context.getResources().getDisplayMetrics().heightPixels;
		return lv;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** Resumes the sub after the given milliseconds, and not before the activity is resumed. */
	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		ba.resumeAfter(sub, milliseconds);
	}

	/** Starts an Intent, or the activity of a module's class. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current != null ? current.context : BA.applicationContext;
		// A string that names an activity is cast to Class here and throws, while B4A's
		// StartActivity also accepts the activity's name.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a modal dialog and returns the DialogResponse of the button that closed it. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) {
		return Msgbox.msgbox(ba.context, message, title, positive, cancel, negative, icon);
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	/** The app's files, in its internal files directory. */
	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static String ReadString(String dir, String name) throws IOException {
			return new String(Files.readAllBytes(Paths.get(dir, name)), StandardCharsets.UTF_8);
		}

		public static void WriteString(String dir, String name, String text) throws IOException {
			Files.write(Paths.get(dir, name), text.getBytes(StandardCharsets.UTF_8));
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}
	}
}
