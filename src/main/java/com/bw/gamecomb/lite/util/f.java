package com.bw.gamecomb.lite.util;

/**
 * Short form of LogUtil.log.
 */
public class f {
	public static void a(String message) {
		LogUtil.log(message);
	}
}
