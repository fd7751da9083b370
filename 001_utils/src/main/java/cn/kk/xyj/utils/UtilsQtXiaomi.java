/*
 * Forwards init and login to ChannelSdk; login hands on only the callback's loginSuccess.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsQtXiaomi {

	public static void init() {
		ChannelSdk.call("UtilsQtXiaomi.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsQtXiaomi.login", callBack::loginSuccess);
	}
}
