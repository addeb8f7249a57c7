/*
 * Turns each received broadcast into one yes or no for its listener, worked out from the currently
 * active network rather than from the intent's extras.
 */
package com.bw.gamecomb.lite.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener, on each connectivity change, whether the phone is connected.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

	public interface OnFinishListener {
		void onFinish(boolean connected);
	}

	private final OnFinishListener listener;

	public ConnectionChangeReceiver(OnFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as not connected, so the listener then gets false.
		NetworkInfo info = cm.getActiveNetworkInfo();
		listener.onFinish(info != null && info.isConnected());
	}
}
