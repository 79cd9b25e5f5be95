/*
 * Sends text to the app page's scanned(...) function from two sources, the edit field and the QR
 * scanner, and checks when each one is held back. The field path is triggered by Enter, by losing
 * focus or by the Find button. The scanner path needs the scan button, the camera permission and a
 * grey-scale frame passed to _scanner.frame; commands that switch the scanner and an invalid frame
 * are covered too.
 */
package app.Prinemex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class EntryScanTest extends AppTest {
	EditText field() {
		return activity.findViewById(R.id.edittext1);
	}

	/** Enter sends the field's text, escaped, to the app's page and clears the field. */
	@Test
	public void enterSendsTheTextToThePage() {
		start();
		finished("Prinemex - Home");
		// In Java source "it\\'s 7" is it\'s 7, so the quote is escaped with a backslash for the
		// script string.
		field().setText("it's 7");
		field().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("scanned('it\\'s 7')", js());
		assertEquals("", field().getText().toString());
	}

	@Test
	public void leavingTheFieldOrTappingFindSendsItButNothingEmptyOrOffThePage() {
		start();
		finished("Prinemex - Home");
		field().setText("A1");
		field().clearFocus();
		assertEquals("scanned('A1')", js());

		// After Find the last call is still scanned('A1'), and Find also shows the soft keyboard.
		activity.findViewById(R.id.imagefind).performClick();
		assertEquals("scanned('A1')", js());
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		field().setText("B2");
		activity.findViewById(R.id.imagefind).performClick();
		assertEquals("scanned('B2')", js());

		// Once a page that is not the app's has finished, Enter still clears the field but sends
		// nothing, so the last call stays scanned('B2').
		finished("Webpage not available");
		field().setText("C3");
		field().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("scanned('B2')", js());
		assertEquals("", field().getText().toString());
	}

	/** The scan button asks for the camera (again on a refusal); a decoded code reaches the page. */
	@Test
	public void aScannedCodeReachesThePage() throws Exception {
		start();
		finished("Prinemex - Home");
		// The scan button reports ScannerI to the page, writes mod.e and hides the field before
		// the camera is asked for.
		activity.findViewById(R.id.imagescan).performClick();
		assertEquals("SetStatus('ScannerI')", js());
		assertTrue(file("mod.e").exists());
		assertFalse(visible(R.id.edittext1));
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(CAMERA, asked.requestedPermissions[0]);
		// refusedAgain refuses twice; only the later grant writes start.ed and shows the scan
		// line.
		refusedAgain(asked, CAMERA);
		answer(CAMERA, true);
		assertTrue(file("start.ed").exists());
		assertTrue(visible(R.id.pline));

		scan("PX-42");
		assertEquals("scanned('PX-42')", js());
		// While the page's title is about:blank, a decoded code is not sent, so the last call
		// stays scanned('PX-42').
		page().pushEntryToHistory("about:blank");
		scan("PX-43");
		assertEquals("scanned('PX-42')", js());
	}

	/** Feeds the camera's stand-in a grey-scale frame of a QR code holding text. */
	void scan(String text) throws Exception {
		// Each of the 40,000 pixels becomes one byte at index y * 200 + x, with dark modules 0 and
		// light ones 255.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		byte[] grey = new byte[200 * 200];
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				grey[y * 200 + x] = (byte) (m.get(x, y) ? 0 : 255);
		main.mostCurrent._scanner.frame(grey, 200, 200);
	}

	@Test
	public void scannerStopsBackToTextModeAndItsCommandsNeedIt() throws Exception {
		start();
		finished("Prinemex - Home");
		// Outside scanner mode, both Flash and ChangeCam answer with a toast instead of acting.
		command("Prinemex - Flash");
		assertEquals("SetStatus('Flash')", js());
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
		// Resetting keeps the ChangeCam check from being met by the Flash toast.
		ShadowToast.reset();
		command("Prinemex - ChangeCam");
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

		command("Prinemex - ScannerI");
		answer(CAMERA, true);
		// In scanner mode, ChangeCam switches _cameraface to 1 after a short delay, which the 110
		// ms idle covers.
		command("Prinemex - ChangeCam");
		idle(110);
		assertEquals(1, main._cameraface);
		command("Prinemex - ScannerS");
		idle(110);
		assertFalse(visible(R.id.pline));
		assertTrue(visible(R.id.edittext1));
		assertFalse(file("mod.e").exists());
	}

	@Test
	public void aScannerErrorRestartsTheActivity() {
		start();
		command("Prinemex - ScannerI");
		answer(CAMERA, true);
		finished("Prinemex - Home");
		// An empty buffer claimed as 200x200 makes the scanner fail, and main then finishes and
		// restarts itself.
		main.mostCurrent._scanner.frame(new byte[0], 200, 200);
		assertTrue(activity.isFinishing());
		assertEquals(main.class.getName(), started().getComponent().getClassName());
	}
}
