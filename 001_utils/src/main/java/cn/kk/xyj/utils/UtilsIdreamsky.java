/*
 * Forwards init, login, a charge with a new order id and the extra info, and the float-view toggle
 * to ChannelSdk; its charge method is named charge rather than recharge.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsIdreamsky {

	public static void init() {
		ChannelSdk.call("UtilsIdreamsky.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsIdreamsky.login", callBack::loginSuccess);
	}

	public static void charge() {
		ChannelSdk.pay("UtilsIdreamsky.charge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void showFloatView(boolean show) {
		ChannelSdk.call("UtilsIdreamsky.showFloatView", show);
	}
}
