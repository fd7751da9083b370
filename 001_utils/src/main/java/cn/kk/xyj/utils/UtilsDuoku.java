/*
 * Forwards init, login, recharge and user-center calls to ChannelSdk under "UtilsDuoku.<method>"
 * tags; recharge makes a new order id on each call.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsDuoku {

	public static void init() {
		ChannelSdk.call("UtilsDuoku.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsDuoku.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsDuoku.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterUserCenter() {
		ChannelSdk.call("UtilsDuoku.enterUserCenter");
	}
}
