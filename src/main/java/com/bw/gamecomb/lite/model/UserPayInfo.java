/*
 * Holds one paid order as seven fixed strings and turns them into the JSON object that is queued
 * and posted as a payment confirmation, each value under a key spelled like its field.
 */
package com.bw.gamecomb.lite.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paid order, as it is confirmed to the GameComb server.
 */
public class UserPayInfo {
	private final String bwOrderId;
	private final String cpOrderId;
	private final String payType;
	private final String payTypeOrderId;
	private final String amount;
	private final String productName;
	private final String cbData;

	public UserPayInfo(String bwOrderId, String cpOrderId, String payType, String payTypeOrderId,
			String amount, String productName, String cbData) {
		this.bwOrderId = bwOrderId;
		this.cpOrderId = cpOrderId;
		this.payType = payType;
		this.payTypeOrderId = payTypeOrderId;
		this.amount = amount;
		this.productName = productName;
		this.cbData = cbData;
	}

	/**
	 * Builds a new object on each call. With string values put has nothing to reject, so the catch
	 * is not expected to run; a null field simply leaves its key out of the object.
	 */
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("bwOrderId", bwOrderId);
			json.put("cpOrderId", cpOrderId);
			json.put("payType", payType);
			json.put("payTypeOrderId", payTypeOrderId);
			json.put("amount", amount);
			json.put("productName", productName);
			json.put("cbData", cbData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
