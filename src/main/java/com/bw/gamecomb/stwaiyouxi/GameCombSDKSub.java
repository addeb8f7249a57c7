/*
 * Connects the EgamePay payment SDK to the GameCombSDKBase init and payment flow. doInit reads the
 * embedded JSON in Nto1SdkConfig into payCodeMap and two flags, starts EgamePay, and reports those
 * flags as JSON. doStartPayment finds the pay codes for the amount and starts EgamePay.pay. Its
 * listener maps success to startConfirm, and failure or cancel to notifyFinished status codes.
 * payCodeMap is filled only by parseConfig, so doInit must run before any payment can match an
 * amount.
 */
package com.bw.gamecomb.stwaiyouxi;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.util.LogUtil;
import com.bw.gamecomb.lite.util.PayCodeDetails;
import com.bw.gamecomb.lite.util.TimeLimit;
import com.bw.gamecomb.stub.Callback;
import com.bw.gamecomb.stub.impl.GameCombSDKBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameCombSDKSub extends GameCombSDKBase {

	/**
	 * Stays null when the config has no "paytypesupported" key; needLogin below behaves the same
	 * for "isNeedLogin".
	 */
	private String payType;
	private String needLogin;

	/**
	 * Keyed by amount in the same units as payMoney, e.g. config key "1200" becomes 1200.
	 */
	private HashMap<Integer, PayCodeDetails> payCodeMap = new HashMap<Integer, PayCodeDetails>();

	@Override
	protected void doInit(final Activity context, String gameId,
			String channelId, int orientation, boolean isDebug,
			Map<String, String> args, final Callback callbackResult) {
		// Runs before the JSON below is built so that payType and needLogin are already set.
		parseConfig();
		EgamePay.init(context);
		JSONObject obj = new JSONObject();
		try {
			obj.put("PayType", "Aiyouxi");
			obj.put("paytype_supported", payType);
			obj.put("isNeedLogin", needLogin);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reports status 0 even if a put failed, in which case the JSON is missing that field.
		notifyFinished(callbackResult, 0, "", obj.toString());
	}

	private void parseConfig() {
		try {
			// A JSONException anywhere ends parsing there, leaving the map partly filled and any
			// later flags unset.
			JSONObject jObject = new JSONObject(Nto1SdkConfig.args_json);
			JSONObject jPayCodeObj = jObject.getJSONObject("payCodes");
			Iterator<String> it = jPayCodeObj.keys();
			while (it.hasNext()) {
				String key = it.next();
				JSONArray array = jPayCodeObj.getJSONArray(key);
				String[] payCodes = new String[array.length()];
				for (int i = 0; i < array.length(); i++) {
					// For example, {"code":"TOOL1","kw":"全部章节解锁"} yields "TOOL1:全部章节解锁", and an
					// entry with no kw yields just "TOOL1".
					payCodes[i] = array.getJSONObject(i).getString("code")
							+ (array.getJSONObject(i).has("kw") ? ":"
									+ array.getJSONObject(i).getString("kw")
									: "");
				}
				PayCodeDetails payCodeDetails = new PayCodeDetails();
				payCodeDetails.setPayCodes(payCodes);
				payCodeMap.put(Integer.valueOf(key), payCodeDetails);
			}
			if (jObject.has("paytypesupported")) {
				payType = jObject.getString("paytypesupported");
			}

			if (jObject.has("isNeedLogin")) {
				needLogin = jObject.getString("isNeedLogin");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void doStartPayment(final Activity context, final int payMoney,
			final String productName, final String orderId,
			final String extraData, int payMethod,
			final Callback callbackResult) {
		JSONObject tempObj = new JSONObject();
		try {
			tempObj.put("cpOrderId", orderId);
			tempObj.put("cbData", extraData);
			tempObj.put("amount", payMoney);
			tempObj.put("PayType", "STWAiyouxi");
			tempObj.put("channelId", getChannelId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Built once and passed to every outcome below, so each callback carries the same order
		// data.
		final String callbackData = tempObj.toString();
		final String singleOrder = getSingleOrder();
		// payMoney must equal a payCodes key exactly, e.g. 1200; any other amount fails with 32.
		PayCodeDetails details = payCodeMap.get(payMoney);
		if (details == null) {
			notifyFinished(callbackResult, 32, "", callbackData);
			return;
		}
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", details.get(productName));
		EgamePay.pay(context, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> map) {
				// Records the amount with TimeLimit before confirming; startConfirm then reports
				// the result to callbackResult instead of notifyFinished.
				TimeLimit.addMoney(context, "STWAiyouxi", payMoney);
				UserPayInfo userPayInfo = new UserPayInfo(singleOrder, orderId,
						"STWAiyouxi", "xx001", payMoney + "", productName,
						extraData);
				startConfirm(context, userPayInfo, callbackData, callbackResult);
			}

			@Override
			public void payFailed(Map<String, String> map, int errorCode) {
				System.out.println("aiyouxi pay fail ---->" + errorCode);
				LogUtil.log("aiyouxi pay fail ---->  支付失败：错误代码：" + errorCode);
				// Failure reports status 32, the same code used for an unmatched amount, while
				// cancel reports 1.
				notifyFinished(callbackResult, 32,
						"支付失败：错误代码：" + errorCode, callbackData);
			}

			@Override
			public void payCancel(Map<String, String> map) {
				LogUtil.log("aiyouxi pay cancelled ---->  支付已取消");
				notifyFinished(callbackResult, 1,
						"支付已取消", callbackData);
			}
		});
	}
}
