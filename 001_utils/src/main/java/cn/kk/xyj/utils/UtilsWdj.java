/*
 * Forwards init, login and logout to ChannelSdk; login binds the callback's loginSuccess at call
 * time, so a null callback throws.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsWdj {

	public static void init() {
		ChannelSdk.call("UtilsWdj.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsWdj.login", callBack::loginSuccess);
	}

	public static void logout() {
		ChannelSdk.call("UtilsWdj.logout");
	}
}
