// A small replacement of the B4A runtime: the module's bridge between Android and its subs. It
// raises events by calling the sub named "_" + the event name (lower-cased), and keeps the state
// that the process and its activity share.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;

	public final Context context;
	public final ViewGroup vg;
	public final Activity activity;
	public final String className;
	public final SharedProcessBA sharedProcessBA;

	/** What a process's BA and its activity's BA share. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<>();
		boolean activityPaused = true;
		Exception lastException;
		/** Resumable subs whose sleep ended while the activity was paused. */
		final ArrayList<Runnable> waitingForResume = new ArrayList<>();
	}

	public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA == null)
			applicationContext = context.getApplicationContext();
	}

	/** Collects the class's subs: its static methods named "_" + the sub name. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the event's sub and returns its result, or null where there is none or the activity is
	 * paused and the event is not allowed then. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.activityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		handler.post(() -> raiseEvent(sender, event, params));
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
			boolean throwErrorIfMissing, Object[] params) {
		handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissing, params));
	}

	/** Calls the hook sub of that name where one exists; true when it reported the call handled. */
	public boolean runHook(String name, Object target, Object[] args) {
		if (!subExists(name))
			return false;
		return Boolean.TRUE.equals(raiseEvent2(target, true, name, false, args));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.waitingForResume)
				handler.post(r);
			sharedProcessBA.waitingForResume.clear();
		}
	}

	/** Resumes the sub on the main thread after the delay; while the activity is paused it waits
	 * for the resume. */
	public void resumeAfter(ResumableSub sub, long delayMs) {
		Runnable resume = new Runnable() {
			public void run() {
				if (sharedProcessBA.activityPaused) {
					sharedProcessBA.waitingForResume.add(this);
					return;
				}
				try {
					sub.resume(BA.this, null);
				} catch (Exception e) {
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
		};
		handler.postDelayed(resume, delayMs);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** No object of this app starts an activity for a result, so there is none to hand it to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/** There is no debugger shell here. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	/** Whole numbers without ".0". */
	public static String NumberToString(double d) {
		return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
	}

	/** A sub that can wait (Sleep) and go on later from the state it left in. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
