package com.bw.gamecomb.stub.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.task.BwSendResultTask;
import com.bw.gamecomb.lite.util.LogUtil;
import com.bw.gamecomb.lite.util.PrefsUtil;
import com.bw.gamecomb.stub.Callback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * What every billing plug-in's GameCombSDKSub extends: the plug-in does init and payment over its
 * carrier's SDK, this base gives the helpers they share.
 */
public abstract class GameCombSDKBase {

	protected abstract void doInit(Activity context, String gameId, String channelId, int orientation,
			boolean isdebug, Map<String, String> customArgs, Callback callback);

	protected abstract void doStartPayment(Activity context, int payMoney, String productName,
			String cpOrderId, String cbData, int channelMethod, Callback callback);

	public final void init(Activity context, String gameId, int orientation, Callback callback) {
		doInit(context, gameId, getChannelId(), orientation, false, new HashMap<String, String>(), callback);
	}

	public final void startPayment(Activity context, int payMoney, String productName, String cpOrderId,
			String cbData, int channelMethod, Callback callback) {
		doStartPayment(context, payMoney, productName, cpOrderId, cbData, channelMethod, callback);
	}

	/**
	 * A plain confirm/cancel dialog: confirm reports 0, cancel 1.
	 */
	public void openExitPopup(Activity context, Callback callback) {
		showExitDialog(context, callback);
	}

	public static void showExitDialog(Activity context, final Callback callback) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.onFinished(which == DialogInterface.BUTTON_POSITIVE ? 0 : 1, null, null);
			}
		};
		new AlertDialog.Builder(context).setTitle("退出游戏").setMessage("确定要退出游戏吗？")
				.setPositiveButton("确定", listener).setNegativeButton("取消", listener)
				.setCancelable(false).show();
	}

	protected void notifyFinished(Callback callback, int code, String message, String data) {
		LogUtil.log("result code " + code + " message " + message + " data " + data);
		callback.onFinished(code, message, data);
	}

	protected String getChannelId() {
		return SdkConfig.args().optString("cid");
	}

	protected String getSingleOrder() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * The carrier has taken the money: the order joins the pending confirmations in prefs
	 * "confirm", which are sent to the GameComb server and removed once it answers 0. The game
	 * gets 0 at once, as the player has paid; a confirmation that fails is sent again when the
	 * network comes back.
	 */
	protected void startConfirm(Activity context, UserPayInfo userPayInfo, String data, Callback callback) {
		JSONArray pending = new JSONArray();
		String stored = PrefsUtil.getString("confirm");
		try {
			if (stored != null) {
				pending = new JSONArray(stored);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pending.put(userPayInfo.toJSONObject());
		final String confirm = pending.toString();
		PrefsUtil.putString("confirm", confirm);
		new BwSendResultTask(context.getApplicationContext(), confirm, new BwSendResultTask.SendResultTaskListener() {
			@Override
			public void onFinished(int code, String message) {
				LogUtil.log("confirm : --->  status " + code + "  msg  " + message);
				if (code == 0 && confirm.equals(PrefsUtil.getString("confirm"))) {
					PrefsUtil.remove("confirm");
				}
			}
		}).execute();
		notifyFinished(callback, 0, "", data);
	}
}
