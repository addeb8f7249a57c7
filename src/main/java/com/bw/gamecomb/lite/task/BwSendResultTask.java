/*
 * Posts the given confirmation string to the "/confirm" path and passes the resulting code and
 * message, unchanged, to its listener on the main thread.
 */
package com.bw.gamecomb.lite.task;

import android.content.Context;

/**
 * Sends the pending payment confirmations (prefs "confirm") to the GameComb server.
 */
public class BwSendResultTask extends BwPostTask {

	public interface SendResultTaskListener {
		void onFinished(int code, String message);
	}

	private final SendResultTaskListener listener;

	public BwSendResultTask(Context context, String confirm, SendResultTaskListener listener) {
		super("/confirm", confirm);
		this.listener = listener;
	}

	@Override
	protected void onFinished(int code, String message) {
		listener.onFinished(code, message);
	}
}
