// A small replacement of the B4A runtime: a timer on the main thread. Each tick raises
// eventName_tick; a changed interval applies from the next tick.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private Runnable ticker;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == (ticker != null))
			return;
		if (!enabled) {
			BA.handler.removeCallbacks(ticker);
			ticker = null;
			return;
		}
		ticker = new Runnable() {
			public void run() {
				if (ticker != this)
					return;
				ba.raiseEvent(Timer.this, event);
				if (ticker == this)
					BA.handler.postDelayed(this, interval);
			}
		};
		BA.handler.postDelayed(ticker, interval);
	}
}
