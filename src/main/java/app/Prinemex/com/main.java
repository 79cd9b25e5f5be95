/*
 * Android activity that hosts the B4A runtime and drives a remote web page inside a WebView.
 * onCreate builds the process-wide BA, then WaitForLayout polls until the root layout has a size;
 * afterFirstLayout then raises globals, activity_create and activity_resume, which land in the
 * static underscore subs below. The page talks back only through its document title ("... -
 * Command - argument"), which StatusTimer reads every 200 ms and dispatches, answering each
 * command with a SetStatus script; barcode scans and typed text go to the page as scanned('...').
 * State is shared through static fields (mostCurrent, timers, flags) and marker files in the
 * internal directory, and startup needs this order: location permission granted, _layoutviews,
 * _loadpage, page finished, then LoadWVTimer reveals the panel.
 */
package app.Prinemex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand it menu items through addMenuItem; every static
 * sub below reaches the live UI only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance set in onCreate and onResume and cleared in onPause; null means no instance of
	 * this activity is in the foreground, and the static subs dereference it, so they assume one
	 * is.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width and reset in every onCreate, so
	 * each new instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has run; it becomes the FirstTime
	 * argument of _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so the timers, GPS and permissions objects are created once per
     * process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so it outlives individual activity instances and carries the static
	 * state across recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout; it stays null until then, which onResume relies
     * on to skip posting a ResumeMessage during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Lazily created by addMenuItem; when it is still null, onCreateOptionsMenu returns false and
     * no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE, which Android accepts only before
	 * setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it so only
     * one copy of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first so WaitForLayout and afterFirstLayout can tell whether they still belong to
        // the current instance.
        mostCurrent = this;
        // processBA is null only on the first creation in a process; later creations reuse it and
        // instead clean up a leftover instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "app.Prinemex.com", "app.Prinemex.com.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the case where the weak reference was cleared or points at this same instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create, so events are not
        // delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Drops the weak link to the previous instance's BA until afterFirstLayout publishes the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next polls again for this instance's layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first layout poll posted from here, 5 ms
        // later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has been measured, then hands over to
	 * afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The activity may have been paused between two polls; polling then stops.
            if (mostCurrent == null)
                return;
			// A width of 0 means Android has not measured the layout yet, so the check is
			// rescheduled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured pixel size before activity_create loads
			// views into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.Prinemex.com", "app.Prinemex.com.main");
        
        // Published as a weak reference so process-level code can reach the current activity's BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the runtime is also given the activity, its BA and the density before
			// the usual create event.
			processBA.raiseEvent2(null, true, "CREATE", true, "app.Prinemex.com.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and _activity_create, which use the timers,
        // GPS and permissions objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the value, so later instances receive
		// FirstTime = false.
		isFirst = false;
		// activity_create can finish or replace this instance; the resume event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection on API 11 and later so menu items added during
				// activity_create appear in the action bar.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, so
            // taps have a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click raises "<eventname>_click" with the name lowercased by BA.cul, so
			// event lookup is not case-sensitive.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button arrives with android.R.id.home and raises
    // activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) { 
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook gets to edit the menu; returning true always keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so a missing handler costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item's title as the event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other code (for example _restartactivity) start this activity by class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state cache: null until the first key event, then whether activity_keypress exists, so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
         // A hook that returns true consumes the key before any B4A sub sees it.
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is consumed at once and handled by a posted
            // HandleKeyDelayed, so activity_keypress runs after key dispatch returns; other keys
            // are decided synchronously.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false with Back finishes
		 * the activity; false with any other key returns false so onKeyDown falls through to the
		 * default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Example: the first Back sets _backpressed and returns true (consumed); a second
				// Back before StatusTimer resets _backpressed returns false and reaches this
				// finish().
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            if (onKeyUpSubExist) {
               // Same rule as key down: a null or true result consumes the key.
               Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
               if (res == null || res == true)
                   return true;
            }
            return super.onKeyUp(keyCode, event);
        }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so GetStartingIntent in _activity_resume reads the
		// notification extras of the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity is paused before its first layout, so there is
        // nothing to pause.
        if (_activity == null)
            return;
		// A replaced instance must not clear mostCurrent or raise pause events for the new one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed because their owner window is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");        
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs and any pending ResumeMessage see that no instance is current.
        mostCurrent = null;
        // Only an instance that will come back is remembered; the next onCreate finishes it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the posted resume message checks identity.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds only a weak reference so a queued message does not keep a destroyed activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            // Drops the resume if another instance became current or the activity paused again
            // before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@SuppressWarnings("deprecation")
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the result data; the hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and rebuilds the per-activity wrapper
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission.
        for (int i = 0;i < permissions.length;i++) {
            // Pairs each permission name with whether its grant result equals PERMISSION_GRANTED;
            // the two arrays are read at the same index.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static boolean isAnyActivityVisible() {
        // True between onCreate or onResume and the following onPause.
        return mostCurrent != null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static fields like this one survive activity recreation; the non-static wrappers below are
 * replaced by _globals on every creation.
 */
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public zxscanwrapper.zxScanWrapper _scanner = null;
public static anywheresoftware.b4a.gps.GPS _gps = null;
public thalmy.webviewxtended.xtender _webviewxtender = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _webviewextras = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public static anywheresoftware.b4a.objects.Timer _statustimer = null;
/**
 * Page title read on the latest StatusTimer tick; some command branches clear it, which disables
 * the pending-scan check later in that tick.
 */
public static String _statustitle = "";
public anywheresoftware.b4a.objects.PanelWrapper _pline = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public static anywheresoftware.b4a.objects.Timer _firsttimer = null;
/**
 * Counts StatusTimer ticks on non-loadapp pages; above 5 it triggers the pending-scan delivery and
 * the Back reset, then returns to 0.
 */
public static int _statusretries = 0;
public static anywheresoftware.b4a.objects.Timer _loadwvtimer = null;
/**
 * Set once RunPageFinished has acted on a page, so the page-finished event and progress above 90
 * do not both act; cleared on resume, navigation and loadapp pages.
 */
public static boolean _loadapphandled = false;
/**
 * 0 means the back camera is selected, 1 the front camera; ChangeCam flips it.
 */
public static int _cameraface = 0;
/**
 * Set by the first Back press and cleared every sixth StatusTimer tick; while set, Back finishes
 * the activity.
 */
public static boolean _backpressed = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelwv = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar2 = null;
/**
 * True from the startScanner call until a stop; guards every start so the scanner is not started
 * twice.
 */
public static boolean _scannerstarted = false;
/**
 * True while a page load is in flight; _loadpage does nothing while it is set.
 */
public static boolean _loadstarted = false;
public anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagefind = null;
/**
 * True while a permission request is outstanding; _activity_resume then does not start another
 * location request.
 */
public static boolean _permissionrequested = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pwidth = null;
/**
 * Set by the banner's receive and failure events; _activity_pause pauses a loaded banner at once.
 */
public static boolean _bannerloaded = false;
/**
 * Set when the activity pauses before the banner has loaded, so _bannerad_receivead pauses it on
 * arrival.
 */
public static boolean _pausebannerlater = false;
/**
 * Message of the most recent exception caught by the subs below; failures are recorded here
 * instead of being thrown.
 */
public static String _lasterror = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imagescan = null;
// Escapes text so it can be placed inside a single-quoted JavaScript string literal.
private static String escapeJsString(String text) {
// Backslashes are doubled first, so the backslashes added for quotes and line breaks are not
// doubled again; for example a'b becomes a\'b, and a null input becomes the text null.
return String.valueOf(text).replace("\\","\\\\").replace("'","\\'").replace("\r","\\r").replace("\n","\\n");
}
/**
 * The interstitial is shown only after a ViewVAds command initialized it; when it is not ready
 * yet, a load is requested instead.
 */
public static String  _activity_click() throws Exception{
if (mostCurrent._iad.IsInitialized()) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the "main1" layout binds the view wrappers created in _globals to the designer views.
mostCurrent._activity.LoadLayout("main1",mostCurrent.activityBA);
// _pwidth is a hidden full-height panel used only as the screen-height reference by _layoutviews
// and the ad placement.
mostCurrent._pwidth.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pwidth.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime) { 
// On the first creation a local placeholder page is shown whose title contains " - loadapp";
// StatusTimer and RunPageFinished ignore such pages, and _layoutviews replaces it with the remote
// page.
mostCurrent._webview1.LoadHtml(("<html><head><title>Prinemex - loadapp</title></head><body style=\"font-family: Tahoma;color: #FFFFFF; background-color: #000000\"><div style=\"width: 100%; display: block; vertical-align: middle; text-align: center\" align=\"center\"><br /><br /><br /><h1>\u062d\u062f\u062b \u062e\u0637\u0623 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u062a\u062d\u0645\u064a\u0644</h1> <br /> <img width='50px' height='50px' src='data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAKLUlEQVR42u1de4xcVRkfW1osEVG0ECJ264tCeUibWGIx/KOlgBoijwTwD6NIm4gxkSISDW4hhIRKdIX/DFgatDb1XWy1CFlBhdIXVRcrLLtbup2duefce875zr2zs8uye/2+mdmyXWd2d2bOufPY8yVfOp2duefc87vne59vUilHjhw5cuTIkSNHjhw5cuTIkaNZKY7jhZ5SH+Naf5FL6ORK/44peI1JkMjD+P9x5IkKPIzfUfj540yFf+FSd2WV3ugJfaXneee61a2CRByfFWi9liv1DS70E77S+xGACBc5roeZ0toHvY8r+CmT+uue1lfSWG7FK1BGyuVMht/GxX8OF7AfeaxeECqyhJHCGFLvpTGFEMscAiXSWn+AA3QxocAaALPtHhpbQhfO5YPzEoSeOF7MpFyFYuQhXAjWKCDK7BxGc8K5XU5znBdgZMPwnECGm1Fc/LekmOMm43EUm0cDyG0Oca5tDQaD6FoPbxZveqQJgZjOIzRXBrnr2g6INMpmFAf3ozgIWwCI6WIsQmAeyGQyS9sCjCE/vAhN19+giBptOTBOgqJH8R5+6/v6wpYGw5f6S3gz/2lZIKZbYxJe9aS8oRW97HcFEK1nAo63CxjvOJhwPAC4lu6xZQDhAm7FnfFGu4ExRa+c8GV4Q4uIKXkjKm+vbcF4h48hKDc2NRgeTrCpHL1EHEl1U5OCIT+Jk9w/b8A4yXCIog7N5fAx9h6c3B/nHxgn+WnO+ZlNpDfCx6xGZ5ufx7JSPtYU5i2PotvmMRCnMsCXG2oOZ4JwpSfhsAPjpJI/HIThyoaA0dsbn84hfACV2kjyzpl+C28+g77O00zqrT6Ej/oAJDa34ns70KMeKqV5a71+gA5gUL0nr0e9AB6ktUlekavcagSDJxy6+Geg9de8KDoXRcNi5NMo9z6N6b3Fb76p3k/OmyfV7irHCLOBvB3/faZGML00U6uT98aVfiIBEN5G7kHeMuT7F9UsWsNwqaf0PbyQn68Y5KQ8SC8D+DzlbPD13tofHPWzRMGQudwq3NK2Q+kePm0Pe0JcRk++kcizEB3oL32HFZNj08DQz3uBXjuZRKsLEFwbWqMEd0f4a8ui6UAGYM3AwMC7Tc99586dC32tL2TFeyhmLAUczmbFpZMWUr2AFC0u/YtkwNB6BU42bzF9ujft+9bzDpRw8oTcjk9zPzq2H5+eZq4bEKXznMMFCShz/VBJthvXF2hCbw/jeE557G5U3ic4v4BquJjWVxVY6M9kfPWp3nhuVk46nT5D5PMd5fL+BgB5G63Q+62CEQTB+aiwXihVBxp2qsLtQohZC9eOcX4eFdEVFwxewe/2UeS1xP2oC16nakUGuktG0eW1OGqGAJnAh7eb1sxexYhSn7WQdJrAax7iXK+YNYCp9Vfw81WN76toW7VGgSFASBcO0prZCpMsCSDaZMHJCwIV3jzDuAuDILyYV+lPTGUUhScorEFB0CQBKXnvd+M9LLCgzEdWkOVgwaJ6Mq5QlNaJN+IptQ6tupfrreFiBTM6vLmzs3NBwoBsR7H1XvOA0BMm1avGo6RKfbTSmBF65KyYCh6vWyxKeCGbrTyWLUAYObao98xbV7IQKzIcjFM/rvgAcH4mippnTego5CMZmV+etA6Z5KwQl1gARP/VMCBc5fNln9iddDYkgAcNicTn0lVWt5sGBK3CDTb8j2OGQ9U70nF8RgVr7nOsSmuqQvT1ABVON8jsncpbLIRL6j80c4pMh/Bb5awP8htQVG0uhNjr2xmvo5n86ZrMe9OASL3HhsgaNWhZ5bnQW9DcvWk64983lBy+usbwUeeVu/5cGO/1dqbgiMEH8Ij5vDmE4y4rWLN4ztnIf0y4xa2dHSAOEMcOEAeIW9hmAmTMLWxTAQI5g37Iv7jObeQQ3loLM6XuNTEHdE7vLDuG0o+YTFPjtV6zEVzkBif4TK1Hjk8Ewfm+0i8ZiMJuHYzjJWUiBQt8gG+aFdHhi+Z3iNSHGw0Iherxu38wsFiMjmhXSsT5EBnN+zChf2gBEPhlIwEJhoc/jA/FbhPNBjwJTw4ODi4pN47Ixx2mDx1lA73Rhsi6r1GAUC6DF4u6J+ofW2XSM/Q04Vo/YlqhDwpxmYUzIPp6VuzSkyggxS5B+nkDYNDO6pupohBF4ke4NBrVpnvtG/T9D5kvAQrDlRxgT5KAUCheQO46LtUbdQIygTvj316grq5UcEDNZvBzj1toOrBnEOBs44BQWSdaN99LeofQuIWEFZUK1V7z9Wc0lVfPVA5UCP1bOLBKa9bd3X2alVIgX+eux8X0G2Vl4XfvoFqnauqikL8623WFyHeUUtQThsWVT2tmr+o9n1/ugwEfoA4/hPPceVzAbSgK/oTO6t+YgqPIvSU+Su+h3f8rqvUakPJ9s12vT4izcD5PWSoa30d6yRogBw8eXMRBd9VdI1UBkKwIL5lrbS8RQHw2HUmmSnniNL6GOJ6zvKaxfAh/bqlWeRyv/RMUk4vs1vcCrK83nVsOEEUdSEEPMBX+3mo97JTqd9pJ1pqogR5lANckciSBgf67KUAKjWrC0Yvx/UNTqkX2MZlbFVtos0dWloiiSxmEz1oOKP4jlRRR/1scMGcCEDohxYsKdXyaZdRH5fyMwSdMzVuI4WVUa8uKFfM2wcjRGqWSpHpCKZOADOJi4+tXKooNEo1k7kq4qx5ZTAdBg0ILWv1yIu0FhdyRSpqo5gkHV7UCwoS+io4vV1G5kfdV9DBVwvf09NAJ3AUV6roK79NnyJll+B1u78RXOVa4NmsTB0SiSYnb8vFaElcoMlB5694a7f4x+r6HOxQBfRQtmTupc12he12g7qBcRuFv+JkGJNXGOK6JnIO5bcdRhOErePHGXVawyAO0JqlGEYkGfBrvdkBMitXIzuGcqp1FqffMdzA8oXbTWqSagdJpsYwJODBfwUD9dWBoSHSkmoUKzp2KrkYl2z8PAemnDqxN2aU0QH+hJbtX1+5PRWhSb0o1K5V+FeeeWv2T1gJDgyfEd031YbFqeflK39vI3wNJoF+Xzgr1/YZbVFWAsiir1IZ23Cle4UFTG62H1W2IL1R2d6FJnG4jnTGEvsamphdTM4ISkfWlX2wDMfWSB7C+ZcE4xU/RegV69DvqPcjZICDeotgYtaVKtRORzA0gvI96mzTpTx39X3ulQh8WyP2g5fRFValT31/DQD/FZbINNKtsH859HW3L+LAmNR+IqkG4gC94Uu9qQv9iF81toFEh9EYSdeaBXG4NPpHN0MR/PwwPXzGXbkFtTxQl9ZVax6TahqZlT8l/sXmEjq5Nv5XbQ2P6KlpHad6UozLxsDBcmQ3ULdQfBHcOtRMMDAIRlK65hSl1SxA0qC14K1Jvb+/pmUy4VEq5HH2Z9egh/witnl1Uge9DOJfCtnEmgFLFqBPwuwDX0LWy2ew5dG23wo4cOXLkyJEjR44cOXLkyJEjRy1H/wMZkZVUCc2uaQAAAABJRU5ErkJggg==' onclick='document.title = \"Prinemex - restart\";' /> \u0644\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0647 \u0625\u0636\u063a\u0637 </div></body></html>"));
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consume = false;
_consume = anywheresoftware.b4a.keywords.Common.False;
// Only the first Back press is handled here; while _backpressed stays set, false is returned and
// HandleKeyDelayed finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && _backpressed==anywheresoftware.b4a.keywords.Common.False) { 
_backpressed = anywheresoftware.b4a.keywords.Common.True;
// A title containing " - " means the remote page is loaded, so its GoBack() script handles
// navigation.
if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ")) { 
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"GoBack()");
 };
_consume = anywheresoftware.b4a.keywords.Common.True;
 };
// Any other key returns false and so falls through to the default handling in onKeyDown.
return _consume;
}
public static void  _activity_pause(boolean _userclosed) throws Exception{
// Runs as a resumable sub because stopping the scanner waits 100 ms; the code up to the first
// Sleep runs inside onPause, before mostCurrent is cleared.
ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null,_userclosed);
rsub.resume(processBA, null);
}
/**
 * State machine for a sub that can sleep: each case sets the next state and breaks back into the
 * loop, Sleep hands this object to the runtime and returns, and the next resume call continues at
 * the stored state.
 */
public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
public ResumableSub_Activity_Pause(main parent,boolean _userclosed) {
this.parent = parent;
this._userclosed = _userclosed;
}
main parent;
boolean _userclosed;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // An exception jumps to the current catchState case, which records the message in _lasterror;
    // with catchState 0 it is rethrown.
    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 13;
this.catchState = 12;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 12;
if (true) break;

case 4:
this.state = 7;
// The status timer is stopped only when the scanner view exists; _layoutviews enables it again on
// the next layout pass.
if (parent.mostCurrent._scanner.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._statustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._scanner.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The scanner is hidden and stopped, and _scannerstarted is cleared only after the 100 ms sleep,
// so the next start sees a finished stop.
parent.mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._scanner.stopScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 29;
return;
case 29:
this.state = 10;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 10:
this.state = 13;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage();
 if (true) break;

// A second, separate try block: a failure while stopping the scanner still lets the banner be
// paused.
case 13:
this.state = 28;
this.catchState = 0;
this.catchState = 27;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 27;
if (true) break;

case 16:
this.state = 25;
if (parent.mostCurrent._bannerad.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// A loaded banner is paused now; one still loading gets _pausebannerlater so _bannerad_receivead
// pauses it when it arrives.
if (parent._bannerloaded) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._bannerad.Pause();
 if (true) break;

case 23:
this.state = 24;
parent._pausebannerlater = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage();
 if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Raised once per permission by onRequestPermissionsResult; only camera and fine location are
// handled, any other name is ignored.
ResumableSub_Activity_PermissionResult rsub = new ResumableSub_Activity_PermissionResult(null,_permission,_result);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_PermissionResult extends BA.ResumableSub {
public ResumableSub_Activity_PermissionResult(main parent,String _permission,boolean _result) {
this.parent = parent;
this._permission = _permission;
this._result = _result;
}
main parent;
String _permission;
boolean _result;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 40;
this.catchState = 39;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 39;
if (true) break;

case 4:
this.state = 37;
// String equality on the full permission name chooses the branch.
if ((_permission).equals("android.permission.CAMERA")) { 
this.state = 6;
}else if((_permission).equals("android.permission.ACCESS_FINE_LOCATION")) { 
this.state = 30;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 28;
// A denied camera permission is requested again while Android can still ask for it. Once it is
// refused for good, it is not requested again.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 28;
// The flag stays set while a re-request may be pending, so _activity_resume does not start a
// location request meanwhile.
parent._permissionrequested = anywheresoftware.b4a.keywords.Common.True;
// shouldShowRequestPermissionRationale is false after a permanent refusal, so the dialog is not
// requested again in a loop.
if (parent.mostCurrent.shouldShowRequestPermissionRationale("android.permission.CAMERA")) { 
parent._permissions.CheckAndRequest(processBA,"android.permission.CAMERA");};
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// The scanner view is created on the first grant with event prefix "zxslv" and placed exactly over
// panel _p; on later grants it is only realigned to _p.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._scanner.IsInitialized())) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._scanner.Initialize(parent.mostCurrent.activityBA,"zxslv");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._scanner.getObject()),(int) (0),parent.mostCurrent._p.getTop(),parent.mostCurrent._p.getWidth(),parent.mostCurrent._p.getHeight());
parent.mostCurrent._scanner.setHudVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._scanner.setPlaySound(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._scanner.setLeft(parent.mostCurrent._p.getLeft());
parent.mostCurrent._scanner.setWidth(parent.mostCurrent._p.getWidth());
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Hiding and then showing the scanner leaves it visible whatever state it was in.
parent.mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 27;
// With _p visible the scanner starts now; otherwise the page is still loading, the progress images
// stay on top, and LoadWVTimer or RunPageFinished starts the scanner later.
if (parent.mostCurrent._p.getVisible()) { 
this.state = 20;
}else {
this.state = 26;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if (parent._scannerstarted==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.True;
// The 100 ms sleep gives the camera time to open before the request flag is cleared in the
// following state.
parent.mostCurrent._scanner.startScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 41;
return;
case 41:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._progressbar1.BringToFront();
parent.mostCurrent._progressbar2.BringToFront();
 if (true) break;

case 27:
this.state = 28;
// Reached only on a grant; the request is finished, so _activity_resume may start a new location
// request.
parent._permissionrequested = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 28:
this.state = 37;
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent._permissionrequested = anywheresoftware.b4a.keywords.Common.True;
// A denied location permission is asked again only while Android still allows it; after a
// permanent refusal the layout is never built.
if (parent.mostCurrent.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) { 
parent._permissions.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");};
 if (true) break;

case 35:
this.state = 36;
// The main layout is built only after the location permission is granted. A denial re-requests it
// while Android can still ask, and the layout waits.
_layoutviews();
// Cleared after the layout is built so the next resume can check location again.
parent._permissionrequested = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 40;
 if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage();
 if (true) break;

case 40:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _startintent = null;
// Cleared so the next page-finished event on this resume is handled again.
try { _loadapphandled = anywheresoftware.b4a.keywords.Common.False;
_startintent = new anywheresoftware.b4a.objects.IntentWrapper();
_startintent = mostCurrent._activity.GetStartingIntent();
// A notification can carry a "Notification_Tag" extra whose value selects what happens.
if (_startintent.HasExtra("Notification_Tag")) { 
final String _value = BA.ObjectToString(_startintent.GetExtra("Notification_Tag"));
// A value containing "founded" is stored in bc.rq for StatusTimer to deliver; starting the counter
// at -5 means it must climb past 5, which takes 11 ticks (about 2.2 s at 200 ms).
if (_value.contains("founded")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bc.rq",_value);
_statusretries = (int)(-5);
 }else 
{ if (_value.contains("openurl")) { 
// A value containing "openurl" opens the browser at the value with the "openurl" text removed.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_value.replace("openurl","")));
 };};
 };
// Each resume checks GPS and location permission unless a request is already outstanding; the
// grant leads to _layoutviews through the permission event.
if (_permissionrequested==anywheresoftware.b4a.keywords.Common.False) { 
_requestlocation();};
// On resume a banner is resumed rather than paused on arrival.
_pausebannerlater = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.Resume();};
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _requestcamerapermission() throws Exception{
// Marks a request as outstanding; the answer arrives in _activity_permissionresult, whose camera
// branch creates or starts the scanner.
try { _permissionrequested = anywheresoftware.b4a.keywords.Common.True;
_permissions.CheckAndRequest(processBA,"android.permission.CAMERA");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _restartactivity() throws Exception{
// Finishes this instance and starts a fresh one, so the whole create, layout and load sequence
// runs again.
try { mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// A failed load leaves _bannerloaded false, so a later pause sets _pausebannerlater instead of
// pausing.
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _bannerad_receivead() throws Exception{
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
// Applies a pause requested while the banner was still loading.
if (_pausebannerlater) { 
mostCurrent._bannerad.Pause();};
return "";
}
public static String  _checkfirstrun() throws Exception{
// The empty file "1st.r" marks that this already ran; only the very first run in the app's storage
// starts FstTimer.
try { if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1st.r"))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_firsttimer.IsInitialized())) { 
_firsttimer.Initialize(processBA,"FstTimer",(long) (200));};
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The marker is written after the timer starts, so no later call ever starts it again.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1st.r","");
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _edittext1_enterpressed() throws Exception{
try { if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ") && mostCurrent._edittext1.getText().length()>0) { 
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"scanned('"+escapeJsString(mostCurrent._edittext1.getText())+"')");
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._keyboard.HideKeyboard(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
try { if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ") && mostCurrent._edittext1.getText().length()>0) { 
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"scanned('"+escapeJsString(mostCurrent._edittext1.getText())+"')");
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._keyboard.HideKeyboard(mostCurrent.activityBA);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 };
return "";
}
public static String  _fsttimer_tick() throws Exception{
// Acts only while progressbar1 is hidden: the interval drops by 3 ms per tick, and from 200 ms it
// falls below 20 after 61 ticks (200 - 3 * 61 = 17), which stops the timer.
try { if (mostCurrent._progressbar1.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_firsttimer.setInterval(_firsttimer.getInterval()-3);
if (_firsttimer.getInterval()<20) { 
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _getandroidid() throws Exception{
// Reads the android_id secure setting; _loadpage sends it with the page request.
return mostCurrent._phone.GetSettings("android_id");
}
/**
 * Runs on every activity creation through the "globals" event; it replaces the view wrappers and
 * also resets the static flags, so a recreated activity starts with no scanner, load or request in
 * progress.
 */
public static String  _globals() throws Exception{
mostCurrent._scanner = new zxscanwrapper.zxScanWrapper();
mostCurrent._webviewxtender = new thalmy.webviewxtended.xtender();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewextras = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
_cameraface = (int) (0);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._statustitle = "";
mostCurrent._pline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
_statusretries = (int) (0);
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_loadapphandled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelwv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_backpressed = anywheresoftware.b4a.keywords.Common.False;
_scannerstarted = anywheresoftware.b4a.keywords.Common.False;
_loadstarted = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._progressbar2 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._packagemanager = new anywheresoftware.b4a.phone.PackageManagerWrapper();
mostCurrent._imagefind = new anywheresoftware.b4a.objects.ImageViewWrapper();
_permissionrequested = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pwidth = new anywheresoftware.b4a.objects.PanelWrapper();
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
_pausebannerlater = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lasterror = "";
mostCurrent._imagescan = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _requestlocation() throws Exception{
// The GPS object is initialized once with event prefix "GPS".
try { if (anywheresoftware.b4a.keywords.Common.Not(_gps.IsInitialized())) { 
_gps.Initialize("GPS");};
if (anywheresoftware.b4a.keywords.Common.Not(_gps.getGPSEnabled())) { 
// With location services off, a dialog offers to open the settings; its answer is the return value
// of Msgbox2.
final int _rsp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0644\u0627\u0633\u062a\u0645\u0631\u0627\u0631 \u0644\u0627\u0628\u062f \u0645\u0646 \u062a\u0634\u063a\u064a\u0644 \u062e\u062f\u0645\u0629 \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0645\u0648\u0642\u0639"),BA.ObjectToCharSequence("\u062a\u0633\u0639\u064a\u0631\u0647"),"\u062a\u0634\u063a\u064a\u0644 gps","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_rsp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The positive answer opens the location settings screen; on return, _activity_resume checks
// again.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gps.getLocationSettingsIntent()));
 }else {
// Any other answer restarts the activity, which shows the dialog again on the next resume.
_restartactivity();
 };
 }else {
_permissionrequested = anywheresoftware.b4a.keywords.Common.True;
// Location services are on, so fine-location permission is checked or requested; its result drives
// _layoutviews.
_permissions.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _iad_receivead() throws Exception{
// Shows the interstitial as soon as it has loaded; if it reports not ready, another load is
// started.
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 }else {
mostCurrent._iad.LoadAd();
 };
return "";
}
public static String  _imagefind_click() throws Exception{
// Sends the typed text only to a loaded page (title containing " - ") and only when it is not
// empty; otherwise the keyboard opens for typing.
try { if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ") && mostCurrent._edittext1.getText().length()>0) { 
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"scanned('"+escapeJsString(mostCurrent._edittext1.getText())+"')");
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._keyboard.HideKeyboard(mostCurrent.activityBA);
 }else {
mostCurrent._keyboard.ShowKeyboard((android.view.View)(mostCurrent._edittext1.getObject()));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _imagescan_click() throws Exception{
// Switching to camera mode: the page is told "ScannerI", the text controls are hidden, and "mod.e"
// records the mode so _layoutviews picks the camera after a restart.
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"SetStatus('ScannerI')");
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imagefind.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imagescan.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mod.e","text");
_requestcamerapermission();
return "";
}
public static String  _loadpage() throws Exception{
// _loadstarted blocks repeat loads until _loadwvtimer_tick clears it, or the reload after a
// failed load does.
if (_loadstarted==anywheresoftware.b4a.keywords.Common.False) { 
_loadstarted = anywheresoftware.b4a.keywords.Common.True;
// The query carries the android id, the user agent encoded by _encodetext, and this app's version
// name.
mostCurrent._webview1.LoadUrl("https://www.app-backend.example/prinemex/?id="+_getandroidid()+"&ua="+_getuseragent()+"&v="+mostCurrent._packagemanager.GetVersionName("app.Prinemex.com"));
// The cover panel and progress images go on top until LoadWVTimer hides them after the page
// finishes.
mostCurrent._panelwv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelwv.BringToFront();
mostCurrent._progressbar1.BringToFront();
mostCurrent._progressbar2.BringToFront();
 };
return "";
}
public static void  _loadwvtimer_tick() throws Exception{
// LoadWVTimer fires 77 ms after RunPageFinished enables it, reveals the loaded page and stops
// itself.
ResumableSub_LoadWVTimer_Tick rsub = new ResumableSub_LoadWVTimer_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadWVTimer_Tick extends BA.ResumableSub {
public ResumableSub_LoadWVTimer_Tick(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The cover and progress images are hidden and the control panel _p is shown.
parent.mostCurrent._panelwv.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._progressbar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
this.state = 10;
// In text mode the text box gets focus; in camera mode the scanner starts unless it already runs.
if (parent.mostCurrent._edittext1.getVisible()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
if (parent._scannerstarted==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._scanner.startScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
// Clearing _loadstarted allows _loadpage to load again; disabling the timer makes this a one-shot.
parent._loadstarted = anywheresoftware.b4a.keywords.Common.False;
parent._loadwvtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
public static int  _myeventname_geolocationpermissionsrequest() throws Exception{
// Returns 1 for every geolocation permission request from the page.
return (int) (1);
}
public static String  _myeventname_progresschanged(int _newprogress) throws Exception{
// Treats progress above 90 as finished; _loadapphandled keeps this and the page-finished event
// from both acting on one page.
if (_newprogress>90) { 
_runpagefinished();};
return "";
}
// Encodes each character as its character code plus 7, each followed by "b".
public static String  _encodetext(String _text) throws Exception{
String _res = "";
long _x = 0L;
_res = "";
// Example: "Ab" gives 65 + 7 = 72 and 98 + 7 = 105, so the result is "72b105b"; for an empty text
// the upper bound is -1 and "" is returned.
_x = (long) ((_text.length()-1));
{
final long limit3 = _x;
for (_x = 0L; _x <= limit3; _x = _x + 1L) {
_res = _res+BA.NumberToString((anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_text.substring((int) (_x),(int) (_x+1))))+7))+"b";
 }
};
return _res;
}
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		    _process_globals();
		} catch (Exception e) {
			// Checked exceptions from _process_globals are rethrown unchecked so afterFirstLayout
			// does not have to declare them.
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// These objects are static and built once per process, so timers and GPS survive activity
// recreation.
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_gps = new anywheresoftware.b4a.gps.GPS();
_statustimer = new anywheresoftware.b4a.objects.Timer();
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_loadwvtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Sizes and places every view from the screen width and the height of _pwidth, initializes timers
 * once, chooses text or camera mode, applies a saved colour, starts StatusTimer and loads the page
 * when needed.
 */
public static String  _layoutviews() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try { mostCurrent._p.setLeft((int) (0));
mostCurrent._p.setTop((int) (0));
// _p spans the full width at the top; the other views are placed relative to it.
mostCurrent._p.setWidth(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
mostCurrent._edittext1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._edittext1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The text box is inset 10 dip on both sides: on a 1080 px screen at density 3 it starts at 30 px
// and is 1080 - 2 * 30 = 1020 px wide.
mostCurrent._edittext1.setWidth((int) (mostCurrent._p.getWidth()-mostCurrent._edittext1.getLeft()*2));
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imagefind.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._imagefind.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._imagefind.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The scan icon starts one and a half of its own widths from the right edge, leaving half a width
// of margin.
mostCurrent._imagescan.setLeft((int) (mostCurrent._p.getWidth()-mostCurrent._imagescan.getWidth()*1.5));
mostCurrent._imagescan.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._imagescan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setLeft((int) (0));
mostCurrent._webview1.setTop(mostCurrent._p.getHeight());
mostCurrent._webview1.setWidth(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
// The web view fills the space below _p: with _p at top 0 and 400 px high on a 2000 px screen it
// is placed at 400 and sized 1600 px.
mostCurrent._webview1.setHeight((int) (mostCurrent._pwidth.getHeight()-(mostCurrent._p.getHeight()+mostCurrent._p.getTop())));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._webview1.getObject());
// Reflection reaches the WebSettings object: pinch zoom is enabled while the on-screen zoom
// buttons stay hidden.
_r.Target = _r.RunMethod("getSettings");
_r.RunMethod2("setBuiltInZoomControls",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setDisplayZoomControls",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
mostCurrent._panelwv.setLeft((int) (0));
mostCurrent._panelwv.setTop((int) (0));
mostCurrent._panelwv.setWidth(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
mostCurrent._panelwv.setHeight(mostCurrent._pwidth.getHeight());
// progressbar1 is centred horizontally with its bottom edge at the vertical middle; progressbar2
// starts half a progressbar1 height below the middle.
mostCurrent._progressbar1.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)2-mostCurrent._progressbar1.getWidth()/(double)2));
mostCurrent._progressbar1.setTop((int) (mostCurrent._pwidth.getHeight()/(double)2-mostCurrent._progressbar1.getHeight()));
mostCurrent._progressbar2.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)2-mostCurrent._progressbar2.getWidth()/(double)2));
mostCurrent._progressbar2.setTop((int) (mostCurrent._pwidth.getHeight()/(double)2+mostCurrent._progressbar1.getHeight()/(double)2));
// The chrome client raises MyEventName events, handled by _myeventname_progresschanged and
// _myeventname_geolocationpermissionsrequest.
mostCurrent._webviewextras.addWebChromeClient(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"MyEventName");
// Only StatusTimer is tested, but all three objects are initialized together, so one check covers
// them on every later pass.
if (anywheresoftware.b4a.keywords.Common.Not(_statustimer.IsInitialized())) { 
_statustimer.Initialize(processBA,"StatusTimer",(long) (200));
_loadwvtimer.Initialize(processBA,"LoadWVTimer",(long) (77));
mostCurrent._keyboard.Initialize("IME");
 };
// Without the "mod.e" marker the app is in text mode: scanner hidden, text box, search and scan
// icons shown; with it the camera permission is requested to start the scanner.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mod.e"))) { 
if (mostCurrent._scanner.IsInitialized()) { 
mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imagefind.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imagescan.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.RequestFocus();
 }else {
_requestcamerapermission();
 };
// "cl.r" holds the colour chosen by the clrb or clrw command, reapplied here after a restart.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cl.r")) { 
final String _clr = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cl.r");
if ((_clr).equals("b")) { 
mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (46),(int) (46)));
 }else if((_clr).equals("w")) { 
mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (18),(int) (46),(int) (49)));
 };
 };
// StatusTimer starts polling the page title only after the layout is ready.
_statustimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
// A page is loaded when the title lacks " - " (nothing loaded yet) or is the loadapp placeholder;
// an already loaded remote page, or the no-connection page, is left as it is.
try { if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ")==anywheresoftware.b4a.keywords.Common.False) { 
_loadpage();
 }else 
{ if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - loadapp")) { 
_loadpage();
 };};
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
// If reading the title fails, the page is loaded anyway.
_loadpage();
 };
return "";
}
public static void  _statustimer_tick() throws Exception{
// Called every 200 ms once _layoutviews has enabled the timer; it runs as a resumable sub because
// the ScannerS and ChangeCam branches sleep.
ResumableSub_StatusTimer_Tick rsub = new ResumableSub_StatusTimer_Tick(null);
rsub.resume(processBA, null);
}
// Polls the page title for commands sent by the web page and acknowledges each through SetStatus.
public static class ResumableSub_StatusTimer_Tick extends BA.ResumableSub {
public ResumableSub_StatusTimer_Tick(main parent) {
this.parent = parent;
}
main parent;
String[] _parts = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String[] _colr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 117;
this.catchState = 116;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 116;
// The title is read fresh on every tick, so a command repeats on later ticks until the page
// changes its title.
parent.mostCurrent._statustitle = parent.mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()));
 if (true) break;

case 4:
this.state = 114;
// Pages whose title contains "loadapp" are skipped completely, including the tick counter.
if (parent.mostCurrent._statustitle.contains("loadapp")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 101;
// Only the first matching marker in this chain is handled per tick; "not available" is compared
// case-insensitively and needs no " - " separator.
if (parent.mostCurrent._statustitle.contains(" - DoneAdd")) { 
this.state = 9;
}else if(parent.mostCurrent._statustitle.contains(" - OpenLoc")) { 
this.state = 15;
}else if(parent.mostCurrent._statustitle.contains(" - SaveLoc - ")) { 
this.state = 17;
}else if(parent.mostCurrent._statustitle.contains(" - Msg")) { 
this.state = 19;
}else if(parent.mostCurrent._statustitle.contains(" - Call - ")) { 
this.state = 21;
}else if(parent.mostCurrent._statustitle.contains(" - opengps")) { 
this.state = 23;
}else if(parent.mostCurrent._statustitle.contains(" - restart")) { 
this.state = 25;
}else if(parent.mostCurrent._statustitle.contains(" - closekb")) { 
this.state = 27;
}else if(parent.mostCurrent._statustitle.contains(" - clrb")) { 
this.state = 33;
}else if(parent.mostCurrent._statustitle.contains(" - clrw")) { 
this.state = 35;
}else if(parent.mostCurrent._statustitle.contains(" - ScannerI")) { 
this.state = 37;
}else if(parent.mostCurrent._statustitle.contains(" - ScannerS")) { 
this.state = 39;
}else if(parent.mostCurrent._statustitle.contains(" - Flash")) { 
this.state = 41;
}else if(parent.mostCurrent._statustitle.contains(" - ChangeCam")) { 
this.state = 53;
}else if(parent.mostCurrent._statustitle.contains(" - ViewAds")) { 
this.state = 71;
}else if(parent.mostCurrent._statustitle.contains(" - ViewVAds")) { 
this.state = 77;
}else if(parent.mostCurrent._statustitle.contains(" - StopAds")) { 
this.state = 88;
}else if(parent.mostCurrent._statustitle.contains(" - ChnColor")) { 
this.state = 90;
}else if(parent.mostCurrent._statustitle.toLowerCase().contains("not available")) { 
this.state = 92;
}else if(parent.mostCurrent._statustitle.contains(" - Sharh")) { 
this.state = 94;
}else if(parent.mostCurrent._statustitle.contains(" - CSharh")) { 
this.state = 96;
}if (true) break;

case 9:
this.state = 10;
// After DoneAdd the text box gets focus again when visible, and the cleared title skips the
// pending-scan check in this tick.
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('DoneAdd')");
 if (true) break;

case 10:
this.state = 13;
if (parent.mostCurrent._edittext1.getVisible()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 13:
this.state = 101;
parent.mostCurrent._statustitle = "";
 if (true) break;

case 15:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('OpenLoc')");
// The title is split on the full " - OpenLoc - " marker and part 1 is the destination; for "X -
// OpenLoc - 30.1,31.2" a navigation intent for "30.1,31.2" is started, and a missing argument
// throws into the catch state.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(" - OpenLoc - ",parent.mostCurrent._statustitle);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","google.navigation:q="+_parts[(int) (1)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
parent.mostCurrent._statustitle = "";
 if (true) break;

case 17:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('SaveLoc')");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(" - SaveLoc - ",parent.mostCurrent._statustitle);
// Saves the argument to "c.loc" in the internal directory.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"c.loc",_parts[(int) (1)]);
parent.mostCurrent._statustitle = "";
 if (true) break;

case 19:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('Msg')");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(" - Msg - ",parent.mostCurrent._statustitle);
// The argument after " - Msg - " is shown as a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_parts[(int) (1)]),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._statustitle = "";
 if (true) break;

case 21:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('Call')");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(" - Call - ",parent.mostCurrent._statustitle);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the dialer with the number after " - Call - "; a VIEW intent with a tel: URI dials nothing
// by itself.
_i.Initialize("android.intent.action.VIEW","tel:"+_parts[(int) (1)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
parent.mostCurrent._statustitle = "";
 if (true) break;

case 23:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('opengps')");
// Runs the same GPS and permission check as _activity_resume.
_requestlocation();
 if (true) break;

case 25:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('restart')");
// The page is acknowledged first, then the activity is finished and started again.
_restartactivity();
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('closekb')");
// Hides the keyboard but gives focus back to the text box when it is visible.
parent.mostCurrent._keyboard.HideKeyboard(parent.mostCurrent.activityBA);
 if (true) break;

case 28:
this.state = 31;
if (parent.mostCurrent._edittext1.getVisible()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 31:
this.state = 101;
 if (true) break;

case 33:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('clrb')");
// The choice is saved in "cl.r" so _layoutviews applies the same colour after a restart.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cl.r","b");
parent.mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (46),(int) (46)));
 if (true) break;

case 35:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('clrw')");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cl.r","w");
parent.mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (18),(int) (46),(int) (49)));
 if (true) break;

case 37:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ScannerI')");
parent.mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imagefind.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imagescan.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Same switch to camera mode as tapping the scan icon.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mod.e","text");
_requestcamerapermission();
 if (true) break;

case 39:
this.state = 101;
// The scanner is stopped and, 100 ms later, text mode is restored and "mod.e" deleted so the next
// layout pass starts in text mode.
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ScannerS')");
parent.mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._scanner.stopScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 118;
return;
case 118:
this.state = 101;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imagefind.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imagescan.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edittext1.RequestFocus();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mod.e");
 if (true) break;

case 41:
this.state = 42;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('Flash')");
 if (true) break;

case 42:
this.state = 51;
// The flash can be toggled only while the scanner exists, panel _p is shown and the scanner is
// visible; without a scanner or panel a toast explains it.
if (parent.mostCurrent._scanner.IsInitialized() && parent.mostCurrent._p.getVisible()) { 
this.state = 44;
}else {
this.state = 50;
}if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 48;
if (parent.mostCurrent._scanner.getVisible()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
parent.mostCurrent._scanner.toggleFlash();
 if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0641\u0644\u0627\u0634 \u064a\u0639\u0645\u0644 \u0641\u0642\u0637 \u0639\u0646\u062f \u0625\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 51:
this.state = 101;
 if (true) break;

case 53:
this.state = 54;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ChangeCam')");
 if (true) break;

case 54:
this.state = 69;
// A running scanner is stopped first, the other camera is selected, and the camera permission
// request then starts the scanner again through the permission result branch.
if (parent.mostCurrent._scanner.IsInitialized() && parent.mostCurrent._p.getVisible()) { 
this.state = 56;
}else {
this.state = 68;
}if (true) break;

case 56:
this.state = 57;
 if (true) break;

case 57:
this.state = 66;
if (parent.mostCurrent._scanner.getVisible()) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent.mostCurrent._scanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._scanner.stopScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 119;
return;
case 119:
this.state = 60;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 60:
this.state = 65;
if (parent._cameraface==0) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
// cameraface 0 switches to the front camera and stores 1; any other value switches back and stores
// 0.
parent.mostCurrent._scanner.setCameraToUse(parent.mostCurrent._scanner.FRONT);
parent._cameraface = (int) (1);
 if (true) break;

case 64:
this.state = 65;
parent.mostCurrent._scanner.setCameraToUse(parent.mostCurrent._scanner.BACK);
parent._cameraface = (int) (0);
 if (true) break;

case 65:
this.state = 66;
_requestcamerapermission();
 if (true) break;

case 66:
this.state = 69;
 if (true) break;

case 68:
this.state = 69;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u064a\u0639\u0645\u0644 \u0641\u0642\u0637 \u0639\u0646\u062f \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 69:
this.state = 101;
 if (true) break;

case 71:
this.state = 72;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ViewAds')");
 if (true) break;

case 72:
this.state = 75;
// The banner view is created and added only once; later ViewAds commands just bring it forward and
// load again.
if (parent.mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
parent.mostCurrent._bannerad.Initialize2(parent.mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
// A 320 x 50 dip banner is centred at the bottom of the screen: on a 1080 px screen at density 3
// it is 960 px wide, placed at left 60 and 150 px above the bottom.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._bannerad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),(int) (parent.mostCurrent._pwidth.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 if (true) break;

case 75:
this.state = 101;
parent.mostCurrent._bannerad.BringToFront();
parent.mostCurrent._bannerad.LoadAd();
 if (true) break;

case 77:
this.state = 78;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ViewVAds')");
 if (true) break;

case 78:
this.state = 81;
// The interstitial object is initialized only on the first ViewVAds command; Show or LoadAd then
// follows its ready state.
if (parent.mostCurrent._iad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
parent.mostCurrent._iad.Initialize(parent.mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
 if (true) break;

case 81:
this.state = 86;
if (parent.mostCurrent._iad.getReady()) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
this.state = 86;
parent.mostCurrent._iad.Show();
 if (true) break;

case 85:
this.state = 86;
parent.mostCurrent._iad.LoadAd();
 if (true) break;

case 86:
this.state = 101;
 if (true) break;

case 88:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('StopAds')");
// StopAds pauses the banner view without checking whether it was created.
parent.mostCurrent._bannerad.Pause();
 if (true) break;

case 90:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('ChnColor')");
// The title is split on " - ": "App - ChnColor - 10 - 20 - 30" gives parts 2, 3 and 4 as 10, 20
// and 30, so the panel becomes RGB(10, 20, 30); decimals are truncated, so "12.7" becomes 12.
_colr = anywheresoftware.b4a.keywords.Common.Regex.Split(" - ",parent.mostCurrent._statustitle);
parent.mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_colr[(int) (2)])),(int) (Double.parseDouble(_colr[(int) (3)])),(int) (Double.parseDouble(_colr[(int) (4)]))));
 if (true) break;

case 92:
this.state = 101;
// The placeholder's image sets the title to "Prinemex - restart". That title no longer contains
// "loadapp", so the next tick runs the restart branch.
parent.mostCurrent._webview1.LoadHtml(("<html><head><title>Prinemex - No Connection</title></head><body style=\"font-family: Tahoma;color: #FFFFFF; background-color: #000000\"><div style=\"width: 100%; display: block; vertical-align: middle; text-align: center\" align=\"center\"><br /><br /><br /><h1>\u0644\u0627\u064a\u0648\u062c\u062f \u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a</h1> <br /> <img width='50px' height='50px' src='data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAKLUlEQVR42u1de4xcVRkfW1osEVG0ECJ264tCeUibWGIx/KOlgBoijwTwD6NIm4gxkSISDW4hhIRKdIX/DFgatDb1XWy1CFlBhdIXVRcrLLtbup2duefce875zr2zs8uye/2+mdmyXWd2d2bOufPY8yVfOp2duefc87vne59vUilHjhw5cuTIkSNHjhw5cuTIkaNZKY7jhZ5SH+Naf5FL6ORK/44peI1JkMjD+P9x5IkKPIzfUfj540yFf+FSd2WV3ugJfaXneee61a2CRByfFWi9liv1DS70E77S+xGACBc5roeZ0toHvY8r+CmT+uue1lfSWG7FK1BGyuVMht/GxX8OF7AfeaxeECqyhJHCGFLvpTGFEMscAiXSWn+AA3QxocAaALPtHhpbQhfO5YPzEoSeOF7MpFyFYuQhXAjWKCDK7BxGc8K5XU5znBdgZMPwnECGm1Fc/LekmOMm43EUm0cDyG0Oca5tDQaD6FoPbxZveqQJgZjOIzRXBrnr2g6INMpmFAf3ozgIWwCI6WIsQmAeyGQyS9sCjCE/vAhN19+giBptOTBOgqJH8R5+6/v6wpYGw5f6S3gz/2lZIKZbYxJe9aS8oRW97HcFEK1nAo63CxjvOJhwPAC4lu6xZQDhAm7FnfFGu4ExRa+c8GV4Q4uIKXkjKm+vbcF4h48hKDc2NRgeTrCpHL1EHEl1U5OCIT+Jk9w/b8A4yXCIog7N5fAx9h6c3B/nHxgn+WnO+ZlNpDfCx6xGZ5ufx7JSPtYU5i2PotvmMRCnMsCXG2oOZ4JwpSfhsAPjpJI/HIThyoaA0dsbn84hfACV2kjyzpl+C28+g77O00zqrT6Ej/oAJDa34ns70KMeKqV5a71+gA5gUL0nr0e9AB6ktUlekavcagSDJxy6+Geg9de8KDoXRcNi5NMo9z6N6b3Fb76p3k/OmyfV7irHCLOBvB3/faZGML00U6uT98aVfiIBEN5G7kHeMuT7F9UsWsNwqaf0PbyQn68Y5KQ8SC8D+DzlbPD13tofHPWzRMGQudwq3NK2Q+kePm0Pe0JcRk++kcizEB3oL32HFZNj08DQz3uBXjuZRKsLEFwbWqMEd0f4a8ui6UAGYM3AwMC7Tc99586dC32tL2TFeyhmLAUczmbFpZMWUr2AFC0u/YtkwNB6BU42bzF9ujft+9bzDpRw8oTcjk9zPzq2H5+eZq4bEKXznMMFCShz/VBJthvXF2hCbw/jeE557G5U3ic4v4BquJjWVxVY6M9kfPWp3nhuVk46nT5D5PMd5fL+BgB5G63Q+62CEQTB+aiwXihVBxp2qsLtQohZC9eOcX4eFdEVFwxewe/2UeS1xP2oC16nakUGuktG0eW1OGqGAJnAh7eb1sxexYhSn7WQdJrAax7iXK+YNYCp9Vfw81WN76toW7VGgSFASBcO0prZCpMsCSDaZMHJCwIV3jzDuAuDILyYV+lPTGUUhScorEFB0CQBKXnvd+M9LLCgzEdWkOVgwaJ6Mq5QlNaJN+IptQ6tupfrreFiBTM6vLmzs3NBwoBsR7H1XvOA0BMm1avGo6RKfbTSmBF65KyYCh6vWyxKeCGbrTyWLUAYObao98xbV7IQKzIcjFM/rvgAcH4mippnTego5CMZmV+etA6Z5KwQl1gARP/VMCBc5fNln9iddDYkgAcNicTn0lVWt5sGBK3CDTb8j2OGQ9U70nF8RgVr7nOsSmuqQvT1ABVON8jsncpbLIRL6j80c4pMh/Bb5awP8htQVG0uhNjr2xmvo5n86ZrMe9OASL3HhsgaNWhZ5bnQW9DcvWk64983lBy+usbwUeeVu/5cGO/1dqbgiMEH8Ij5vDmE4y4rWLN4ztnIf0y4xa2dHSAOEMcOEAeIW9hmAmTMLWxTAQI5g37Iv7jObeQQ3loLM6XuNTEHdE7vLDuG0o+YTFPjtV6zEVzkBif4TK1Hjk8Ewfm+0i8ZiMJuHYzjJWUiBQt8gG+aFdHhi+Z3iNSHGw0Iherxu38wsFiMjmhXSsT5EBnN+zChf2gBEPhlIwEJhoc/jA/FbhPNBjwJTw4ODi4pN47Ixx2mDx1lA73Rhsi6r1GAUC6DF4u6J+ofW2XSM/Q04Vo/YlqhDwpxmYUzIPp6VuzSkyggxS5B+nkDYNDO6pupohBF4ke4NBrVpnvtG/T9D5kvAQrDlRxgT5KAUCheQO46LtUbdQIygTvj316grq5UcEDNZvBzj1toOrBnEOBs44BQWSdaN99LeofQuIWEFZUK1V7z9Wc0lVfPVA5UCP1bOLBKa9bd3X2alVIgX+eux8X0G2Vl4XfvoFqnauqikL8623WFyHeUUtQThsWVT2tmr+o9n1/ugwEfoA4/hPPceVzAbSgK/oTO6t+YgqPIvSU+Su+h3f8rqvUakPJ9s12vT4izcD5PWSoa30d6yRogBw8eXMRBd9VdI1UBkKwIL5lrbS8RQHw2HUmmSnniNL6GOJ6zvKaxfAh/bqlWeRyv/RMUk4vs1vcCrK83nVsOEEUdSEEPMBX+3mo97JTqd9pJ1pqogR5lANckciSBgf67KUAKjWrC0Yvx/UNTqkX2MZlbFVtos0dWloiiSxmEz1oOKP4jlRRR/1scMGcCEDohxYsKdXyaZdRH5fyMwSdMzVuI4WVUa8uKFfM2wcjRGqWSpHpCKZOADOJi4+tXKooNEo1k7kq4qx5ZTAdBg0ILWv1yIu0FhdyRSpqo5gkHV7UCwoS+io4vV1G5kfdV9DBVwvf09NAJ3AUV6roK79NnyJll+B1u78RXOVa4NmsTB0SiSYnb8vFaElcoMlB5694a7f4x+r6HOxQBfRQtmTupc12he12g7qBcRuFv+JkGJNXGOK6JnIO5bcdRhOErePHGXVawyAO0JqlGEYkGfBrvdkBMitXIzuGcqp1FqffMdzA8oXbTWqSagdJpsYwJODBfwUD9dWBoSHSkmoUKzp2KrkYl2z8PAemnDqxN2aU0QH+hJbtX1+5PRWhSb0o1K5V+FeeeWv2T1gJDgyfEd031YbFqeflK39vI3wNJoF+Xzgr1/YZbVFWAsiir1IZ23Cle4UFTG62H1W2IL1R2d6FJnG4jnTGEvsamphdTM4ISkfWlX2wDMfWSB7C+ZcE4xU/RegV69DvqPcjZICDeotgYtaVKtRORzA0gvI96mzTpTx39X3ulQh8WyP2g5fRFValT31/DQD/FZbINNKtsH859HW3L+LAmNR+IqkG4gC94Uu9qQv9iF81toFEh9EYSdeaBXG4NPpHN0MR/PwwPXzGXbkFtTxQl9ZVax6TahqZlT8l/sXmEjq5Nv5XbQ2P6KlpHad6UozLxsDBcmQ3ULdQfBHcOtRMMDAIRlK65hSl1SxA0qC14K1Jvb+/pmUy4VEq5HH2Z9egh/witnl1Uge9DOJfCtnEmgFLFqBPwuwDX0LWy2ew5dG23wo4cOXLkyJEjR44cOXLkyJEjRy1H/wMZkZVUCc2uaQAAAABJRU5ErkJggg==' onclick='document.title = \"Prinemex - restart\";' /> \u0644\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0647 \u0625\u0636\u063a\u0637 </div></body></html>"));
 if (true) break;

case 94:
this.state = 101;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('Sharh')");
// Sharh makes the web view cover the whole screen above the other views; CSharh puts it back below
// _p.
parent.mostCurrent._webview1.setTop((int) (0));
parent.mostCurrent._webview1.setHeight(parent.mostCurrent._pwidth.getHeight());
parent.mostCurrent._webview1.BringToFront();
 if (true) break;

case 96:
this.state = 97;
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"SetStatus('CSharh')");
parent.mostCurrent._webview1.setTop(parent.mostCurrent._p.getHeight());
parent.mostCurrent._webview1.setHeight((int) (parent.mostCurrent._pwidth.getHeight()-(parent.mostCurrent._p.getHeight()+parent.mostCurrent._p.getTop())));
 if (true) break;

case 97:
this.state = 100;
if (parent.mostCurrent._edittext1.getVisible()) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 100:
this.state = 101;
 if (true) break;

case 101:
this.state = 102;
// Reached by every command branch and by titles with no command, so the counter counts every
// non-loadapp tick.
parent._statusretries = (int) (parent._statusretries+1);
 if (true) break;

case 102:
this.state = 113;
// Every sixth tick (counter above 5) a pending scan is delivered and Back is re-armed; from -5
// this takes 11 ticks.
if (parent._statusretries>5) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
 if (true) break;

case 105:
this.state = 112;
// Needs a loaded page (title with " - ") and a pending "bc.rq"; the file is deleted whether or not
// it contains "founded".
if (parent.mostCurrent._statustitle.contains(" - ") && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bc.rq")) { 
this.state = 107;
}if (true) break;

case 107:
this.state = 108;
 if (true) break;

case 108:
this.state = 111;
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bc.rq")).contains("founded")) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
// The stored value without its "founded" text is passed to the page's scanned() function.
parent.mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"scanned('"+escapeJsString(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bc.rq").replace("founded",""))+"')");
 if (true) break;

case 111:
this.state = 112;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bc.rq");
 if (true) break;

case 112:
this.state = 113;
// Clearing _backpressed ends the window in which a second Back finishes the activity.
parent._backpressed = anywheresoftware.b4a.keywords.Common.False;
parent._statusretries = (int) (0);
 if (true) break;

case 113:
this.state = 114;
 if (true) break;

case 114:
this.state = 117;
 if (true) break;

case 116:
this.state = 117;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage();
 if (true) break;

case 117:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _getuseragent() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try { _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._webview1.getObject());
_r.Target = _r.RunMethod("getSettings");
// Reads getUserAgentString from the web view's settings by reflection and encodes it with
// _encodetext; any failure yields "".
return _encodetext(BA.ObjectToString(_r.RunMethod("getUserAgentString")));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
return "";
 }
}
public static String  _webview1_overrideurl(String _url) throws Exception{
// Each navigation inside the web view puts the cover and progress images back on top and re-arms
// RunPageFinished for the new page.
_loadapphandled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelwv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelwv.BringToFront();
mostCurrent._progressbar1.BringToFront();
mostCurrent._progressbar2.BringToFront();
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Shares one path with progress above 90; _loadapphandled lets only the first act.
_runpagefinished();
return "";
}
public static void  _runpagefinished() throws Exception{
// Runs as a resumable sub because starting the scanner sleeps 100 ms.
ResumableSub_RunPageFinished rsub = new ResumableSub_RunPageFinished(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RunPageFinished extends BA.ResumableSub {
public ResumableSub_RunPageFinished(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 48;
this.catchState = 47;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 47;
if (true) break;

case 4:
this.state = 45;
// The loadapp placeholder only clears _loadapphandled; any other page is handled once until the
// flag is cleared again.
if (parent.mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(parent.mostCurrent._webview1.getObject())).contains("loadapp")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 44;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 42;
if (parent._loadapphandled==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._loadapphandled = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 10:
this.state = 41;
// A title without " - " is treated as a failed load; a title containing " - home" (any case) shows
// the controls; any other title only enables LoadWVTimer.
if (parent.mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(parent.mostCurrent._webview1.getObject())).contains(" - ")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else if(parent.mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(parent.mostCurrent._webview1.getObject())).toLowerCase().contains(" - home")) { 
this.state = 26;
}if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 24;
// The very first failed load only writes "start.app"; later failures alternate between one silent
// reload and the no-connection page.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"start.app")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 24;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"start.app","");
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"refrsh.app")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"refrsh.app","");
// _loadstarted is cleared so _loadpage actually reloads; "refrsh.app" marks that the reload was
// used.
parent._loadstarted = anywheresoftware.b4a.keywords.Common.False;
_loadpage();
 if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._webview1.LoadHtml(("<html><head><title>Prinemex - No Connection</title></head><body style=\"font-family: Tahoma;color: #FFFFFF; background-color: #000000\"><div style=\"width: 100%; display: block; vertical-align: middle; text-align: center\" align=\"center\"><br /><br /><br /><h1>\u0644\u0627\u064a\u0648\u062c\u062f \u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a</h1> <br /> <img width='50px' height='50px' src='data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAKLUlEQVR42u1de4xcVRkfW1osEVG0ECJ264tCeUibWGIx/KOlgBoijwTwD6NIm4gxkSISDW4hhIRKdIX/DFgatDb1XWy1CFlBhdIXVRcrLLtbup2duefce875zr2zs8uye/2+mdmyXWd2d2bOufPY8yVfOp2duefc87vne59vUilHjhw5cuTIkSNHjhw5cuTIkaNZKY7jhZ5SH+Naf5FL6ORK/44peI1JkMjD+P9x5IkKPIzfUfj540yFf+FSd2WV3ugJfaXneee61a2CRByfFWi9liv1DS70E77S+xGACBc5roeZ0toHvY8r+CmT+uue1lfSWG7FK1BGyuVMht/GxX8OF7AfeaxeECqyhJHCGFLvpTGFEMscAiXSWn+AA3QxocAaALPtHhpbQhfO5YPzEoSeOF7MpFyFYuQhXAjWKCDK7BxGc8K5XU5znBdgZMPwnECGm1Fc/LekmOMm43EUm0cDyG0Oca5tDQaD6FoPbxZveqQJgZjOIzRXBrnr2g6INMpmFAf3ozgIWwCI6WIsQmAeyGQyS9sCjCE/vAhN19+giBptOTBOgqJH8R5+6/v6wpYGw5f6S3gz/2lZIKZbYxJe9aS8oRW97HcFEK1nAo63CxjvOJhwPAC4lu6xZQDhAm7FnfFGu4ExRa+c8GV4Q4uIKXkjKm+vbcF4h48hKDc2NRgeTrCpHL1EHEl1U5OCIT+Jk9w/b8A4yXCIog7N5fAx9h6c3B/nHxgn+WnO+ZlNpDfCx6xGZ5ufx7JSPtYU5i2PotvmMRCnMsCXG2oOZ4JwpSfhsAPjpJI/HIThyoaA0dsbn84hfACV2kjyzpl+C28+g77O00zqrT6Ej/oAJDa34ns70KMeKqV5a71+gA5gUL0nr0e9AB6ktUlekavcagSDJxy6+Geg9de8KDoXRcNi5NMo9z6N6b3Fb76p3k/OmyfV7irHCLOBvB3/faZGML00U6uT98aVfiIBEN5G7kHeMuT7F9UsWsNwqaf0PbyQn68Y5KQ8SC8D+DzlbPD13tofHPWzRMGQudwq3NK2Q+kePm0Pe0JcRk++kcizEB3oL32HFZNj08DQz3uBXjuZRKsLEFwbWqMEd0f4a8ui6UAGYM3AwMC7Tc99586dC32tL2TFeyhmLAUczmbFpZMWUr2AFC0u/YtkwNB6BU42bzF9ujft+9bzDpRw8oTcjk9zPzq2H5+eZq4bEKXznMMFCShz/VBJthvXF2hCbw/jeE557G5U3ic4v4BquJjWVxVY6M9kfPWp3nhuVk46nT5D5PMd5fL+BgB5G63Q+62CEQTB+aiwXihVBxp2qsLtQohZC9eOcX4eFdEVFwxewe/2UeS1xP2oC16nakUGuktG0eW1OGqGAJnAh7eb1sxexYhSn7WQdJrAax7iXK+YNYCp9Vfw81WN76toW7VGgSFASBcO0prZCpMsCSDaZMHJCwIV3jzDuAuDILyYV+lPTGUUhScorEFB0CQBKXnvd+M9LLCgzEdWkOVgwaJ6Mq5QlNaJN+IptQ6tupfrreFiBTM6vLmzs3NBwoBsR7H1XvOA0BMm1avGo6RKfbTSmBF65KyYCh6vWyxKeCGbrTyWLUAYObao98xbV7IQKzIcjFM/rvgAcH4mippnTego5CMZmV+etA6Z5KwQl1gARP/VMCBc5fNln9iddDYkgAcNicTn0lVWt5sGBK3CDTb8j2OGQ9U70nF8RgVr7nOsSmuqQvT1ABVON8jsncpbLIRL6j80c4pMh/Bb5awP8htQVG0uhNjr2xmvo5n86ZrMe9OASL3HhsgaNWhZ5bnQW9DcvWk64983lBy+usbwUeeVu/5cGO/1dqbgiMEH8Ij5vDmE4y4rWLN4ztnIf0y4xa2dHSAOEMcOEAeIW9hmAmTMLWxTAQI5g37Iv7jObeQQ3loLM6XuNTEHdE7vLDuG0o+YTFPjtV6zEVzkBif4TK1Hjk8Ewfm+0i8ZiMJuHYzjJWUiBQt8gG+aFdHhi+Z3iNSHGw0Iherxu38wsFiMjmhXSsT5EBnN+zChf2gBEPhlIwEJhoc/jA/FbhPNBjwJTw4ODi4pN47Ixx2mDx1lA73Rhsi6r1GAUC6DF4u6J+ofW2XSM/Q04Vo/YlqhDwpxmYUzIPp6VuzSkyggxS5B+nkDYNDO6pupohBF4ke4NBrVpnvtG/T9D5kvAQrDlRxgT5KAUCheQO46LtUbdQIygTvj316grq5UcEDNZvBzj1toOrBnEOBs44BQWSdaN99LeofQuIWEFZUK1V7z9Wc0lVfPVA5UCP1bOLBKa9bd3X2alVIgX+eux8X0G2Vl4XfvoFqnauqikL8623WFyHeUUtQThsWVT2tmr+o9n1/ugwEfoA4/hPPceVzAbSgK/oTO6t+YgqPIvSU+Su+h3f8rqvUakPJ9s12vT4izcD5PWSoa30d6yRogBw8eXMRBd9VdI1UBkKwIL5lrbS8RQHw2HUmmSnniNL6GOJ6zvKaxfAh/bqlWeRyv/RMUk4vs1vcCrK83nVsOEEUdSEEPMBX+3mo97JTqd9pJ1pqogR5lANckciSBgf67KUAKjWrC0Yvx/UNTqkX2MZlbFVtos0dWloiiSxmEz1oOKP4jlRRR/1scMGcCEDohxYsKdXyaZdRH5fyMwSdMzVuI4WVUa8uKFfM2wcjRGqWSpHpCKZOADOJi4+tXKooNEo1k7kq4qx5ZTAdBg0ILWv1yIu0FhdyRSpqo5gkHV7UCwoS+io4vV1G5kfdV9DBVwvf09NAJ3AUV6roK79NnyJll+B1u78RXOVa4NmsTB0SiSYnb8vFaElcoMlB5694a7f4x+r6HOxQBfRQtmTupc12he12g7qBcRuFv+JkGJNXGOK6JnIO5bcdRhOErePHGXVawyAO0JqlGEYkGfBrvdkBMitXIzuGcqp1FqffMdzA8oXbTWqSagdJpsYwJODBfwUD9dWBoSHSkmoUKzp2KrkYl2z8PAemnDqxN2aU0QH+hJbtX1+5PRWhSb0o1K5V+FeeeWv2T1gJDgyfEd031YbFqeflK39vI3wNJoF+Xzgr1/YZbVFWAsiir1IZ23Cle4UFTG62H1W2IL1R2d6FJnG4jnTGEvsamphdTM4ISkfWlX2wDMfWSB7C+ZcE4xU/RegV69DvqPcjZICDeotgYtaVKtRORzA0gvI96mzTpTx39X3ulQh8WyP2g5fRFValT31/DQD/FZbINNKtsH859HW3L+LAmNR+IqkG4gC94Uu9qQv9iF81toFEh9EYSdeaBXG4NPpHN0MR/PwwPXzGXbkFtTxQl9ZVax6TahqZlT8l/sXmEjq5Nv5XbQ2P6KlpHad6UozLxsDBcmQ3ULdQfBHcOtRMMDAIRlK65hSl1SxA0qC14K1Jvb+/pmUy4VEq5HH2Z9egh/witnl1Uge9DOJfCtnEmgFLFqBPwuwDX0LWy2ew5dG23wo4cOXLkyJEjR44cOXLkyJEjRy1H/wMZkZVUCc2uaQAAAABJRU5ErkJggg==' onclick='document.title = \"Prinemex - restart\";' /> \u0644\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0647 \u0625\u0636\u063a\u0637 </div></body></html>"));
// Deleting the marker lets the next failure try a silent reload again.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"refrsh.app");
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 41;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 40;
// On the home page the control panel is shown once: text box focus in text mode, otherwise the
// scanner starts if not running.
if (parent.mostCurrent._p.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent.mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 30:
this.state = 39;
if (parent.mostCurrent._edittext1.getVisible()) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 39;
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 38;
if (parent._scannerstarted==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent._scannerstarted = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._scanner.startScanner();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 49;
return;
case 49:
this.state = 38;
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 40;
// The first-run check runs on home pages whether or not _p was already visible.
_checkfirstrun();
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 42;
// Every handled non-loadapp page ends by enabling the 77 ms LoadWVTimer, which reveals the page.
parent._loadwvtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 42:
this.state = 45;
 if (true) break;

case 44:
this.state = 45;
parent._loadapphandled = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage();
 if (true) break;

case 48:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _zxslv_scan_error() throws Exception{
// Any scanner error restarts the activity, which rebuilds the scanner through layout and
// permission.
_restartactivity();
return "";
}
public static String  _zxslv_scanner_started() throws Exception{
// The empty "start.ed" file records that the scanner has started at least once.
try { if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"start.ed"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"start.ed","");
 };
mostCurrent._webview1.BringToFront();
// The scan line crosses the middle of _p with a quarter-height margin on each side: for a 1080 x
// 400 px panel it sits at 200, starts at 100 and is 880 px wide, ending 100 px from the right.
mostCurrent._pline.setTop((int) (mostCurrent._p.getTop()+mostCurrent._p.getHeight()/(double)2));
mostCurrent._pline.setWidth((int) ((mostCurrent._p.getWidth()-mostCurrent._p.getHeight()/(double)2)));
mostCurrent._pline.setLeft((int) ((mostCurrent._p.getHeight()/(double)4)));
mostCurrent._pline.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pline.BringToFront();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _zxslv_scanner_stopped() throws Exception{
// Hides the scan line drawn by _zxslv_scanner_started.
try { mostCurrent._pline.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
public static String  _zxslv_scanresult() throws Exception{
// A result goes to the page only when the remote page is loaded (title containing " - ");
// otherwise it is dropped.
try { if (mostCurrent._webviewxtender.getTitle((android.webkit.WebView)(mostCurrent._webview1.getObject())).contains(" - ")) { 
mostCurrent._webviewextras.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"scanned('"+escapeJsString(mostCurrent._scanner.getScanResult())+"')");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
}
