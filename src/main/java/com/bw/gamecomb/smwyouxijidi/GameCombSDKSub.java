/*
 * Connects the base SDK's init, payment and exit hooks to the cn.cmgame billing GameInterface.
 * doInit first fills payCodeMap and the two flag fields from the bundled JSON in Nto1SdkConfig,
 * then initializes the billing library and reports success with a JSON of music state and those
 * flags. doStartPayment needs that map, so doInit must run before any payment. It picks codes by
 * amount, starts billing and turns the library's result code into this SDK's codes. openExitPopup
 * turns the library's exit confirm or cancel into 0 or 1.
 */
package com.bw.gamecomb.smwyouxijidi;

import android.app.Activity;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameInterface.GameExitCallback;
import cn.cmgame.billing.api.GameInterface.IPayCallback;

import com.bw.gamecomb.lite.model.UserPayInfo;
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
     * Keyed by payment amount, parsed from the keys of the "payCodes" object, for example "1200"
     * becomes 1200; empty until loadPayConfig runs.
     */
    private HashMap<Integer, PayCodeDetails> payCodeMap=new HashMap<Integer, PayCodeDetails>();
    /**
     * Stays null when the config lacks the key, and org.json's put then leaves the key out of the
     * init JSON.
     */
    private String payTypeSupported;
    private String isNeedLogin;
	

    /**
     * Any JSONException ends parsing where it happens: amounts already put stay in the map, and
     * the flags may stay null.
     */
    private void loadPayConfig() {
        try {
            System.out.println("args ---->  "+Nto1SdkConfig.args_json);
            JSONObject jo=new JSONObject(Nto1SdkConfig.args_json);
            JSONObject payCodesJson=jo.getJSONObject("payCodes");
            System.out.println("jo2  --->  "+payCodesJson.toString());
            Iterator<String> its=payCodesJson.keys();
            while (its.hasNext()) {
                String key=its.next();
                JSONArray jsonArray=payCodesJson.getJSONArray(key);
                String[] codes=new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each entry becomes "code" or "code:kw". For the shipped config, key 1200
                    // maps to a single string, "001" joined by ":" to its kw text.
                    codes[i]=jsonArray.getJSONObject(i).getString("code")+ (jsonArray.getJSONObject(i).has("kw") ? (":"+jsonArray.getJSONObject(i).getString("kw")) : "");
                }
                PayCodeDetails details=new PayCodeDetails();
                details.setPayCodes(codes);
                payCodeMap.put(Integer.valueOf(key), details);
            }

            if(jo.has("paytypesupported")){
                payTypeSupported = jo.getString("paytypesupported");
            }
            if(jo.has("isNeedLogin")){
                isNeedLogin = jo.getString("isNeedLogin");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void doInit(final Activity context, final String gameId, final String channelId, final int orientation, boolean isdebug, Map<String, String> customArgs, final Callback callback) {
        // Runs on every init, putting into the same map, so a repeated init overwrites entries by
        // amount instead of duplicating them.
        loadPayConfig();
        GameInterface.initializeApp(context);
        JSONObject json = new JSONObject();
        try {
            Log.i("GCSDK","isMusicEnabled = "+GameInterface.isMusicEnabled());
            json.put("isMusic", GameInterface.isMusicEnabled());
            json.put("PayType", "Youxijidi");
            json.put("paytype_supported",payTypeSupported);
            json.put("isNeedLogin",isNeedLogin);
            Log.i("GCSDK","isMusicEnabled2 = "+json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Init always reports code 0 here, even if parsing or JSON building failed above; a failed
        // put only leaves fields out of the data string.
        notifyFinished(callback, 0, "", json.toString());
        Log.i("GCSDK","doInit youxijidi cid = "+channelId+" gid = "+gameId);

    }

    @Override
    protected void doStartPayment(final Activity context, final int payMoney, final String productName, final String cpOrderId, final String cbData, int channelMethod, final Callback callbackResult) {
        JSONObject json = new JSONObject();
        Log.i("GCSDK","doStartPayment SMWYouxijidi");
        System.out.println("payMoney:"+payMoney+"---&---productName:"+productName);
        try {
            json.put("cpOrderId", cpOrderId);
            json.put("cbData", cbData);
            json.put("amount", payMoney);
            json.put("PayType", "SMWYouxijidi");
            json.put("channelId", getChannelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String out = json.toString();
        Log.i("GCSDK","doStartPayment SMWYouxijidi out = "+out);
        // The same order id goes to doBilling and into UserPayInfo, so confirmation refers to the
        // billed order.
        final String bwOrderId = getSingleOrder();
        Log.i("GCSDK","doStartPayment SMWYouxijidi bwOrderId = "+bwOrderId);
        // An amount without configured codes (only 1200 has codes in the shipped config) fails
        // with 32.
        PayCodeDetails details=payCodeMap.get(payMoney);
        if (details == null) {
            notifyFinished(callbackResult, 32, "", out);
            return;
        }
        System.out.println("------------>    "+details.toString());
        // The codes chosen from details by productName are passed as the billing index; the
        // callback runs later, outside this method.
        GameInterface.doBilling(context, true, true, details.get(productName), bwOrderId, new IPayCallback() {

            public void onResult(int resultCode, String billingIndex, Object obj) {
                switch(resultCode){
                    // On result 1 the amount is recorded under "SMWYouxijidi", then startConfirm
                    // receives the order and the final callback, and this method reports nothing
                    // itself.
                    case 1:
                        TimeLimit.addMoney(context, "SMWYouxijidi", payMoney);
                        UserPayInfo userPayInfo = new UserPayInfo(bwOrderId, cpOrderId, "SMWYouxijidi", "", payMoney + "", productName, cbData);
                        startConfirm(context, userPayInfo, out, callbackResult);
                        break;

                    // Result 2 reports 32, the same code as an amount with no configured codes.
                    case 2:
                        notifyFinished(callbackResult, 32, "", out);
                        break;

                    // Every other result code, including unknown ones, reports 1.
                    default:
                        notifyFinished(callbackResult, 1, "", out);
                        break;

                }
            }
        });
    }

    @Override
    public void openExitPopup(Activity context, final Callback exitCallback) {
        // Confirming exit reports 0 and cancelling reports 1, each with null message and data.
        GameInterface.exit(context, new GameExitCallback() {
            @Override
            public void onConfirmExit() {
                exitCallback.onFinished(0, null, null);
            }

            @Override
            public void onCancelExit() {
                exitCallback.onFinished(1, null, null);
            }
        });
    }

}
