// A small replacement of the B4A runtime: an Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
	private Intent object;

	public void Initialize(String action, String uri) {
		object = new Intent(action, uri.length() == 0 ? null : Uri.parse(uri));
	}

	public Intent getObject() {
		return object;
	}

	public void setObject(Intent intent) {
		object = intent;
	}

	public boolean HasExtra(String name) {
		return object.hasExtra(name);
	}

	public Object GetExtra(String name) {
		return object.getExtras().get(name);
	}
}
