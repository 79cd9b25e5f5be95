// A stand-in for the camera barcode scanner: the camera is a device, so this plain view takes its
// frames from the camera's stand-in (frame(...)) and decodes them with ZXing core.
package zxscanwrapper;

import android.graphics.Color;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class zxScanWrapper extends ViewWrapper<View> {
	public static final int FRONT = 1;
	public static final int BACK = 0;
	private BA ba;
	private String eventName;
	private boolean hudVisible = true, playSound, flashOn, started;
	private int cameraToUse = BACK;
	private String scanResult = "";

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		object = new View(ba.context);
		object.setBackgroundColor(Color.DKGRAY);
	}

	public void setHudVisible(boolean visible) {
		hudVisible = visible;
	}

	public void setPlaySound(boolean play) {
		playSound = play;
	}

	public void startScanner() {
		started = true;
		ba.raiseEvent(this, eventName + "_scanner_started");
	}

	public void stopScanner() {
		started = false;
		ba.raiseEvent(this, eventName + "_scanner_stopped");
	}

	public void toggleFlash() {
		flashOn = !flashOn;
	}

	public void setCameraToUse(int camera) {
		cameraToUse = camera;
	}

	public String getScanResult() {
		return scanResult;
	}

	/** The camera's stand-in hands each preview frame here: grey-scale bytes, a row after another.
	 * A frame that the camera could not fill raises eventName_scan_error. */
	public void frame(byte[] grey, int width, int height) {
		if (!started)
			return;
		if (grey == null || grey.length < width * height) {
			ba.raiseEvent(this, eventName + "_scan_error");
			return;
		}
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false);
		try {
			Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
			scanResult = result.getText();
			ba.raiseEvent(this, eventName + "_scanresult");
		} catch (NotFoundException e) {
			// No code in this frame: the next one is tried.
		}
	}
}
