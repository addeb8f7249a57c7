/*
 * Keeps one static handle to the private "gamecomb" preferences. init must run before getString,
 * putString or remove, since all three use the handle it sets.
 */
package com.bw.gamecomb.lite.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences; GamecombApplication opens them at app start.
 */
public class PrefsUtil {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("gamecomb", Context.MODE_PRIVATE);
	}

	public static String getString(String key) {
		return prefs.getString(key, null);
	}

	public static void putString(String key, String value) {
		// commit writes synchronously, so a getString that follows sees the new value.
		prefs.edit().putString(key, value).commit();
	}

	public static void remove(String key) {
		prefs.edit().remove(key).commit();
	}
}
