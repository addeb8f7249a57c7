/*
 * Holds at most one connectivity receiver. registerReceiver creates a new one for
 * CONNECTIVITY_ACTION on each call, and unregisterReceiver removes the one it holds, or does
 * nothing when none is held.
 */
package com.bw.gamecomb.lite.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class ReceiverUtil {
	private static ConnectionChangeReceiver receiver;

	public static void registerReceiver(Context context, ConnectionChangeReceiver.OnFinishListener listener) {
		receiver = new ConnectionChangeReceiver(listener);
		context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public static void unregisterReceiver(Context context) {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}
}
