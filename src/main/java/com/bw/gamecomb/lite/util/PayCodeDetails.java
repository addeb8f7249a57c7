package com.bw.gamecomb.lite.util;

import java.util.Arrays;

/**
 * The billing codes of one amount, each "code:kw" or "code".
 */
public class PayCodeDetails {
	private String[] payCodes = new String[0];

	public void setPayCodes(String[] payCodes) {
		this.payCodes = payCodes;
	}

	/**
	 * The code whose kw is productName; else the first code without kw, which serves any product;
	 * else null.
	 */
	public String get(String productName) {
		String any = null;
		for (String entry : payCodes) {
			int colon = entry.indexOf(':');
			if (colon < 0) {
				if (any == null) {
					any = entry;
				}
			} else if (entry.substring(colon + 1).equals(productName)) {
				return entry.substring(0, colon);
			}
		}
		return any;
	}

	@Override
	public String toString() {
		return "PayCodeDetails" + Arrays.toString(payCodes);
	}
}
