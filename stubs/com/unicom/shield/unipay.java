/*
 * Stand-in for China Unicom's SDK installer: there is nothing to unpack here, so it only logs.
 */
package com.unicom.shield;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class unipay {
	public static void install(Application application, Context context) {
		Log.i("Unipay", "install for " + context.getPackageName());
	}
}
