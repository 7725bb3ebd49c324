/*
 * Creates a Handler on Android's main Looper once, at class load, and leaves the shared field null
 * when android.os.Build cannot be loaded.
 */
package app.callback2;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler { 
	public static final Handler mainHandler;

	static { 
		// Stays null when not running on Android
		Handler handler = null;
		try {
			Class.forName("android.os.Build");
			handler = new Handler(Looper.getMainLooper());
		} catch (ClassNotFoundException e) {
		} 
		mainHandler = handler;
		
	}
}
