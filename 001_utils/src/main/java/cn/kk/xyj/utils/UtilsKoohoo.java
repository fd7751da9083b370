/*
 * Forwards init, login and recharge to ChannelSdk; recharge builds a fresh order id and the
 * server-and-role extra info on each call.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsKoohoo {

	public static void init() {
		ChannelSdk.call("UtilsKoohoo.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsKoohoo.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsKoohoo.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}
}
