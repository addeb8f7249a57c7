package com.bw.gamecomb.stwaiyouxi;

/**
 * payCodes keys are integer amounts matched against payMoney, and each code is joined with its
 * optional kw as code:kw.
 */
public class Nto1SdkConfig
{
	/**
	 * 字符串参数格式为{"gid":"", "cid":"", "stwaiyouxiMonth":"", "stwaiyouxiDay":"", "paytypesupported":"0", "isNeedLogin" : "false", "payCodes":{"1500":[{"code":"50001", "kw":"全部章节解锁"},{"code":"50002", "kw":"进入回合制"}], "3000":[{"code":"50004", "kw":"全部章节解+网游12个月"}]}}
	 */
	public static final String args_json = "{\"cid\":\"1158\",\"gid\":\"244\",\"isNeedLogin\":\"false\",\"payCodes\":{\"1200\":[{\"code\":\"TOOL1\",\"kw\":\"全部章节解锁\"}]},\"paytypesupported\":\"0\",\"stwaiyouxiDay\":\"1000\",\"stwaiyouxiMonth\":\"2000\"}";
}
