/*
 * Forwards init, login, recharge and logout to ChannelSdk. In the tests, changing account on this
 * channel records UtilsDl.logout first, and then a new login screen opens.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsDl {

	public static void init() {
		ChannelSdk.call("UtilsDl.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsDl.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsDl.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void logout() {
		ChannelSdk.call("UtilsDl.logout");
	}
}
