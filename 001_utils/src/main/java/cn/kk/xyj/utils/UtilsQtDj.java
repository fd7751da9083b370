/*
 * Forwards init, login, recharge and account change to ChannelSdk under "UtilsQtDj.<method>" tags;
 * recharge builds a new order id on every call.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsQtDj {

	public static void init() {
		ChannelSdk.call("UtilsQtDj.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsQtDj.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsQtDj.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void changeAccount() {
		ChannelSdk.call("UtilsQtDj.changeAccount");
	}
}
