// A small replacement of the B4A runtime: the start of the process's starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This app has no starter service: the caller posts the runnable itself (true). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable runnable, boolean b) {
			return true;
		}
	}
}
