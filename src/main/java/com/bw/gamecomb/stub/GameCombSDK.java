package com.bw.gamecomb.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bw.gamecomb.stub.impl.GameCombSDKBase;
import com.bw.gamecomb.stub.impl.SdkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the game calls: init picks the billing plug-in for the phone's SIM operator, and login,
 * payment and exit go through it.
 */
public class GameCombSDK {
	private static final String TAG = "GCSDK";
	private static final GameCombSDK instance = new GameCombSDK();

	/** The plug-in for the phone's SIM, once its init has reported 0; null before. */
	private GameCombSDKBase sub;

	public static GameCombSDK getInstance() {
		return instance;
	}

	public void init(Activity context, String gameId, int orientation, final Callback callback) {
		sub = null;
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		String pluginName = SdkConfig.args().optJSONObject("operators").optString(operator, null);
		Log.i(TAG, "init gid = " + gameId + " sim = " + operator + " plugin = " + pluginName);
		if (pluginName == null) {
			callback.onFinished(1, "没有适合此SIM卡的计费插件: " + operator, null);
			return;
		}
		final GameCombSDKBase plugin;
		try {
			plugin = (GameCombSDKBase) Class.forName("com.bw.gamecomb." + pluginName.toLowerCase()
					+ ".GameCombSDKSub").newInstance();
		} catch (ReflectiveOperationException e) {
			callback.onFinished(1, "计费插件加载失败: " + e, null);
			return;
		}
		plugin.init(context, gameId, orientation, new Callback() {
			@Override
			public void onFinished(int responseCode, String message, String data) {
				sub = responseCode == 0 ? plugin : null;
				callback.onFinished(responseCode, message, data);
			}
		});
	}

	public void startLogin(Activity context, Callback callback) {
		if (sub == null) {
			callback.onFinished(2, "请先执行初始化", null);
			return;
		}
		// None of the plug-ins has accounts (isNeedLogin is false in their configs).
		callback.onFinished(0, "", null);
	}

	public void startPayment(Activity context, int payMoney, String productName, String cpOrderId,
			String cbData, int channelMethod, Callback callback) {
		if (sub == null) {
			callback.onFinished(2, "请先执行初始化", null);
			return;
		}
		sub.startPayment(context, payMoney, productName, cpOrderId, cbData, channelMethod, callback);
	}

	public void openExitPopup(Activity context, Callback callback) {
		if (sub != null) {
			sub.openExitPopup(context, callback);
		} else {
			GameCombSDKBase.showExitDialog(context, callback);
		}
	}

	/**
	 * The configured splash logos, each read from the app's assets; null when none are configured.
	 */
	public Iterator<LogoBitmap> getLogoBitmap(Context context) {
		JSONArray logos = SdkConfig.args().optJSONArray("logos");
		if (logos == null || logos.length() == 0) {
			return null;
		}
		List<LogoBitmap> list = new ArrayList<LogoBitmap>();
		for (int i = 0; i < logos.length(); i++) {
			JSONObject logo = logos.optJSONObject(i);
			String file = logo.optString("file");
			try (InputStream in = context.getAssets().open(file)) {
				list.add(new LogoBitmap(file, BitmapFactory.decodeStream(in), logo.optInt("seconds")));
			} catch (IOException e) {
				Log.e(TAG, "logo " + file + " not found", e);
			}
		}
		return list.iterator();
	}

	// The plug-ins bundled here need none of the activity's lifecycle.
	public void onStart(Activity context) {}

	public void onStop(Activity context) {}

	public void onRestart(Activity context) {}

	public void onPause(Activity context) {}

	public void onResume(Activity context) {}

	public void onDestory(Activity context) {}

	public void onNewIntent(Activity context, Intent intent) {}
}
