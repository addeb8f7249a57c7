/*
 * Stand-in for China Unicom's billing SDK: no carrier is reached. pay answers with payResult
 * (1 paid, 2 cancelled, 3 failed), unpaid (PAY_FAILED) unless a test sets it.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public static final int PAY_SUCCESS = 1;
	public static final int PAY_CANCELLED = 2;
	public static final int PAY_FAILED = 3;

	public static int payResult = PAY_FAILED;

	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Unipay", "pay " + paycode + " -> " + payResult);
		listener.PayResult(paycode, payResult, 0, payResult == PAY_SUCCESS ? "" : "unpaid");
	}
}
