package com.bw.gamecomb.smwyouxijidi;

/**
 * These constants are the configuration of the SDK build parameters.
 */
public class Nto1SdkConfig {
    /**
     * payCodes keys are payMoney amounts; each lists its billing codes.
     */
    public static final String args_json = "{\"cid\":\"1158\",\"gid\":\"244\",\"isNeedLogin\":\"false\",\"payCodes\":{\"1200\":[{\"code\":\"001\",\"kw\":\"全部章节解锁\"}]},\"paytypesupported\":\"0\",\"smwyouxijidiDay\":\"1000\",\"smwyouxijidiMonth\":\"2000\"}";
}
