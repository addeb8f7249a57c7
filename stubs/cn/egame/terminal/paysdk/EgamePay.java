/*
 * Stand-in for China Telecom's billing SDK: no carrier is reached. pay answers with payResult,
 * unpaid (PAY_FAILED) unless a test sets it.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAILED = 1;
	public static final int PAY_CANCELLED = 2;

	public static int payResult = PAY_FAILED;

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params + " -> " + payResult);
		if (payResult == PAY_SUCCESS) {
			listener.paySuccess(params);
		} else if (payResult == PAY_CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
