package com.bw.gamecomb.stub.impl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These constants are the configuration of the SDK build parameters.
 * plugins: the billing plug-ins bundled, each a package com.bw.gamecomb.&lt;name lowercased&gt;;
 * operators: the plug-in that serves each SIM operator (MCC+MNC); logos: the splash logos, asset
 * file and seconds each; server: the GameComb server that payments are confirmed to.
 */
public class SdkConfig {
	public static final String args_json = "{\"cid\":\"1158\","
			+ "\"plugins\":[\"SMWYouxijidi\",\"STWAiyouxi\",\"SUWWoshangdian\"],"
			+ "\"operators\":{\"46000\":\"SMWYouxijidi\",\"46002\":\"SMWYouxijidi\",\"46007\":\"SMWYouxijidi\","
			+ "\"46003\":\"STWAiyouxi\",\"46005\":\"STWAiyouxi\",\"46011\":\"STWAiyouxi\","
			+ "\"46001\":\"SUWWoshangdian\",\"46006\":\"SUWWoshangdian\"},"
			+ "\"logos\":[{\"file\":\"gc_logo.png\",\"seconds\":2}],"
			+ "\"server\":\"http://127.0.0.1:18088/gamecomb\"}";

	/** args_json parsed; it is a constant, so it always parses. */
	public static JSONObject args() {
		try {
			return new JSONObject(args_json);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
