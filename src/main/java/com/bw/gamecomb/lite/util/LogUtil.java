/*
 * Writes info-level lines under the tag "GCSDK", which is the tag the tests read back.
 */
package com.bw.gamecomb.lite.util;

import android.util.Log;

public class LogUtil {
	public static void log(String message) {
		Log.i("GCSDK", message);
	}
}
