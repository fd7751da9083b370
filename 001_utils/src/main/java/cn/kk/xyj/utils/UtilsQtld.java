/*
 * Forwards init, login, forum and recharge to ChannelSdk. The tests start channel p44755 with it,
 * recording init and then login, and expect two recharges to carry different order ids.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsQtld {

	public static void init() {
		ChannelSdk.call("UtilsQtld.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsQtld.login", callBack::loginSuccess);
	}

	public static void openBbs() {
		ChannelSdk.call("UtilsQtld.openBbs");
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsQtld.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}
}
