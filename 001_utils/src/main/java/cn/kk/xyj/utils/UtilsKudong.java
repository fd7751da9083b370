/*
 * Forwards init, login, recharge, game entry with a server id, and logout to ChannelSdk under
 * "UtilsKudong.<method>" tags.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsKudong {

	public static void init() {
		ChannelSdk.call("UtilsKudong.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsKudong.login", callBack::loginSuccess);
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsKudong.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterGame(int serverId) {
		ChannelSdk.call("UtilsKudong.enterGame", serverId);
	}

	public static void logout() {
		ChannelSdk.call("UtilsKudong.logout");
	}
}
