// A small replacement of the B4A runtime: Android's runtime permissions. The answer comes back as
// activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
			return;
		}
		// main's onRequestPermissionsResult raises the event with Android's answer.
		ba.sharedProcessBA.activityBA.get().activity.requestPermissions(new String[] {permission}, 1);
	}
}
