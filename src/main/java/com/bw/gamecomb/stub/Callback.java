package com.bw.gamecomb.stub;

/**
 * The result of an SDK call: 0 is success; data is the JSON that the call reports.
 */
public interface Callback {
	void onFinished(int responseCode, String message, String data);
}
