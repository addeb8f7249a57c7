/*
 * Reads the string stored under key once, when the task is built, and posts it to "/limitdata". If
 * nothing is stored, the body is null and the base task answers -1 without making any request.
 */
package com.bw.gamecomb.lite.task;

import android.content.Context;

import com.bw.gamecomb.lite.util.PrefsUtil;

/**
 * Sends the user's spending record, stored under key, to the GameComb server.
 */
public class BwSendUserLimitDataTask extends BwPostTask {

	public interface SendUserLimitDataTaskListener {
		void onFinished(int code, String message);
	}

	private final SendUserLimitDataTaskListener listener;

	public BwSendUserLimitDataTask(Context context, String key, SendUserLimitDataTaskListener listener) {
		super("/limitdata", PrefsUtil.getString(key));
		this.listener = listener;
	}

	@Override
	protected void onFinished(int code, String message) {
		listener.onFinished(code, message);
	}
}
