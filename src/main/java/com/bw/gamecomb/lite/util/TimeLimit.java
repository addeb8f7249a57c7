package com.bw.gamecomb.lite.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's spending record, kept under "bwlimitdata": per pay type, the money paid today and
 * this month.
 */
public class TimeLimit {
	public static final String KEY = "bwlimitdata";

	/**
	 * Adds a paid amount to today's and this month's totals of payType; a new day or month starts
	 * again from 0. It only records: nothing here refuses a payment.
	 */
	public static void addMoney(Context context, String payType, int money) {
		String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		String month = day.substring(0, 6);
		try {
			String stored = PrefsUtil.getString(KEY);
			JSONObject record = stored == null ? new JSONObject() : new JSONObject(stored);
			JSONObject entry = record.optJSONObject(payType);
			if (entry == null) {
				entry = new JSONObject();
			}
			int dayMoney = day.equals(entry.optString("day")) ? entry.optInt("dayMoney") : 0;
			int monthMoney = month.equals(entry.optString("month")) ? entry.optInt("monthMoney") : 0;
			entry.put("day", day);
			entry.put("dayMoney", dayMoney + money);
			entry.put("month", month);
			entry.put("monthMoney", monthMoney + money);
			record.put(payType, entry);
			PrefsUtil.putString(KEY, record.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
