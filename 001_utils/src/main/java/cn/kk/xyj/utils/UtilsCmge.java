/*
 * Forwards init, login, recharge, user validation, float-view toggling and destroy to ChannelSdk
 * under "UtilsCmge.<method>" tags.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsCmge {

	public static void init() {
		ChannelSdk.call("UtilsCmge.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsCmge.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsCmge.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void getValidatedUser() {
		ChannelSdk.call("UtilsCmge.getValidatedUser");
	}

	public static void showFloatView(boolean show) {
		// The flag is passed through, so the same call both shows and hides the float view.
		ChannelSdk.call("UtilsCmge.showFloatView", show);
	}

	public static void onDestroy() {
		ChannelSdk.call("UtilsCmge.onDestroy");
	}
}
