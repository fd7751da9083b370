/*
 * Forwards init, login, recharge, game entry and user center to ChannelSdk. The tests expect
 * PlatformUtils.enterUserCenter on this channel to record "UtilsKugou.userCenter[]".
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsKugou {

	public static void init() {
		ChannelSdk.call("UtilsKugou.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsKugou.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsKugou.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterGame() {
		ChannelSdk.call("UtilsKugou.enterGame");
	}

	public static void userCenter() {
		ChannelSdk.call("UtilsKugou.userCenter");
	}
}
