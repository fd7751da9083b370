/*
 * Forwards init, login, recharge, role creation, game entry and logout to ChannelSdk. In the
 * tests, a user's first login records createRole and then enterGame.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsKankan {

	public static void init() {
		ChannelSdk.call("UtilsKankan.init");
	}

	/**
	 * Kankan's login takes no callback: the SDK's sign-in goes to the login screen itself.
	 */
	public static void login() {
		// Database.screenLogin is read when this line runs, so it must be set first or
		// NullPointerException is thrown. A later replacement of the screen does not redirect this
		// callback.
		ChannelSdk.login("UtilsKankan.login", Database.screenLogin::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsKankan.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void createRole() {
		ChannelSdk.call("UtilsKankan.createRole");
	}

	public static void enterGame() {
		ChannelSdk.call("UtilsKankan.enterGame");
	}

	public static void logout() {
		ChannelSdk.call("UtilsKankan.logout");
	}
}
