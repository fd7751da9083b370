/*
 * Forwards to ChannelSdk under "Utils8849g.<method>" tags: init, login, forum, recharge with a
 * fresh order id, server entry, logout, and the resume and stop hooks.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class Utils8849g {

	public static void init() {
		ChannelSdk.call("Utils8849g.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		// The callback's loginSuccess is bound now; with a null callback, the method reference
		// throws NullPointerException before the SDK is reached.
		ChannelSdk.login("Utils8849g.login", callBack::loginSuccess);
	}

	public static void openBbs() {
		ChannelSdk.call("Utils8849g.openBbs");
	}

	public static void recharge() {
		ChannelSdk.pay("Utils8849g.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterGame(int serverId) {
		ChannelSdk.call("Utils8849g.enterGame", serverId);
	}

	public static void logout() {
		ChannelSdk.call("Utils8849g.logout");
	}

	public static void onResume() {
		ChannelSdk.call("Utils8849g.onResume");
	}

	public static void onStop() {
		ChannelSdk.call("Utils8849g.onStop");
	}
}
