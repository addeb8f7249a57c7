/*
 * Stand-in for China Unicom's SDK application, which GamecombApplicationSub loads by name and
 * starts; it only records that it was started.
 */
package com.unicom.dcLoader;

import android.app.Application;
import android.util.Log;

public class UnicomApplication extends Application {
	public boolean started;

	@Override
	public void onCreate() {
		super.onCreate();
		started = true;
		Log.i("Unipay", "UnicomApplication started");
	}
}
