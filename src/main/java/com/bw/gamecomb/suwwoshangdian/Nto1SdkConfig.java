/*
 * Holds the embedded JSON that GameCombSDKSub.parseConfig reads for pay codes, the pay type and
 * the login flag.
 */
package com.bw.gamecomb.suwwoshangdian;

public class Nto1SdkConfig {

    public static final String args_json = "{\"cid\":\"1158\",\"gid\":\"244\",\"isNeedLogin\":\"false\",\"payCodes\":{\"1200\":[{\"code\":\"001\",\"kw\":\"全部章节解锁\"}]},\"paytypesupported\":\"0\",\"suwwoshangdianDay\":\"1000\",\"suwwoshangdianMonth\":\"2000\"}";
}
