/*
 * Adapts the base SDK's init and payment hooks to an external pay library. doInit parses the
 * embedded JSON config into a map from amount to pay codes plus two option strings, and reports
 * those strings in the init result. doStartPayment looks up the codes for the amount, starts the
 * library's pay call, and turns its asynchronous flag into a notifyFinished code, or into
 * startConfirm on success. doInit must run before any payment, because payCodeMap is filled only
 * by parseConfig.
 */
package com.bw.gamecomb.suwwoshangdian;

import android.app.Activity;

import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.util.PayCodeDetails;
import com.bw.gamecomb.lite.util.TimeLimit;
import com.bw.gamecomb.stub.Callback;
import com.bw.gamecomb.stub.impl.GameCombSDKBase;
import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameCombSDKSub extends GameCombSDKBase {

    /**
     * Keyed by the integer value of each payCodes key. parseConfig writes it and doStartPayment
     * only reads it.
     */
    private HashMap<Integer, PayCodeDetails> payCodeMap = new HashMap<Integer, PayCodeDetails>();
    /**
     * Stays null when the config has no such key, and org.json's put then leaves the key out of
     * the init JSON.
     */
    private String paytypeSupported;
    private String isNeedLogin;

    /**
     * For each payCodes key, builds one string per array entry: the code, or code:kw when kw is
     * present. With the embedded config, key 1200 gives a one-element array starting with "001:".
     * A JSONException ends parsing at that point and keeps the entries already added.
     */
    private void parseConfig(){
        try {
            JSONObject cfg = new JSONObject(Nto1SdkConfig.args_json);
            JSONObject payCodeObject = cfg.getJSONObject("payCodes");
            Iterator<String> iterator = payCodeObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONArray arr = payCodeObject.getJSONArray(key);

                String[] paycodes = new String[arr.length()];
                for (int i = 0; i < arr.length(); ++i) {
                    paycodes[i] = arr.getJSONObject(i).getString("code") +
                            (arr.getJSONObject(i).has("kw") ? ":" + arr.getJSONObject(i).getString("kw") : "");
                }

                PayCodeDetails det = new PayCodeDetails();
                det.setPayCodes(paycodes);

                // Keys must be integer strings because Integer.valueOf parses them.
                payCodeMap.put(Integer.valueOf(key), det);
            }
            if(cfg.has("paytypesupported")){
                paytypeSupported = cfg.getString("paytypesupported");
            }
            if(cfg.has("isNeedLogin")){
                isNeedLogin = cfg.getString("isNeedLogin");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void doInit(Activity context, String gameId, String channelId,
                          int orientation, boolean testMode, Map<String, String> extraArgs, final Callback callback) {
        // Runs on every init, so a repeated init overwrites the same keys rather than duplicating
        // them.
        parseConfig();
        //初始化
        JSONObject object = new JSONObject();
        try {
            object.put("PayType", "Woshangdian");
            object.put("isMusic", true);
            object.put("paytype_supported",paytypeSupported);
            object.put("isNeedLogin",isNeedLogin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always reports code 0, even when building the JSON threw.
        notifyFinished(callback, 0, "", object.toString());
    }

    @Override
    protected void doStartPayment(final Activity context, final int payMoney, final String productName,
                                  final String orderId, final String extraData, int payMethod,
                                  final Callback callbackResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("cpOrderId", orderId);
            object.put("cbData", extraData);
            object.put("amount",payMoney);
            object.put("PayType", "SUWWoshangdian");
            object.put("channelId",getChannelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One message is built up front and sent with every outcome, including the missing-code
        // case.
        final String message = object.toString();

        // payMoney must equal a configured payCodes key, for example 1200. Otherwise it fails with 32.
        PayCodeDetails det = payCodeMap.get(payMoney);
        // The int payMoney is autoboxed to Integer, so it matches keys made by Integer.valueOf.
        if (det == null) {
            notifyFinished(callbackResult, 32, "", message);
            return;
        }
        // Read now so the listener, which runs later, uses this value.
        final String singleOrder = getSingleOrder();
        // Passes whichever code PayCodeDetails returns for productName.
        Utils.getInstances().pay(context,det.get(productName),new Utils.UnipayPayResultListener() {
            public void PayResult(String paycode, int flag, int flag2, String error) {
                System.out.println("flag:"+ flag+"~~~~error:"+error);
                // 1 is success, 2 is cancel (reported as 1), and 3 is failure (reported as 32).
                // Any other flag sends no result to callbackResult.
                switch (flag){
                    case 1:
                        // On success the amount is recorded with TimeLimit under the channel name
                        // before confirmation starts.
                        TimeLimit.addMoney(context, "SUWWoshangdian", payMoney);
                        // The amount is passed as text, so 1200 becomes "1200".
                        UserPayInfo info = new UserPayInfo(singleOrder, orderId, "SUWWoshangdian", "", payMoney + "", productName, extraData);
                        // Success is reported through startConfirm, not notifyFinished.
                        startConfirm(context, info, message, callbackResult);
                        break;
                    case 2:
                        //取消支付
                        notifyFinished(callbackResult, 1, "", message);
                        break;
                    case 3:
                        //支付失败
                        notifyFinished(callbackResult, 32, "", message);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
