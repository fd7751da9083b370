/*
 * Forwards each call to ChannelSdk under the tag "Utils5gwan.<method>". init carries a PLAT_TYPE,
 * enterGame a server id, and recharge a new order id and the extra info.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class Utils5gwan {

	/**
	 * Passed unchanged to init; nothing here branches on its value.
	 */
	public enum PLAT_TYPE {
		P_5GWAN, P_37WAN, P_37WAN_01, P_37WAN_02, P_37WAN_03, P_QTDS
	}

	public static void init(PLAT_TYPE type) {
		ChannelSdk.call("Utils5gwan.init", type);
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("Utils5gwan.login", callBack::loginSuccess);
	}

	public static void openBbs() {
		ChannelSdk.call("Utils5gwan.openBbs");
	}

	public static void recharge() {
		// Java evaluates arguments left to right, so the order id is built before the extra info;
		// both read Database.me and Database.selectServerData.
		ChannelSdk.pay("Utils5gwan.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterGame(int serverId) {
		ChannelSdk.call("Utils5gwan.enterGame", serverId);
	}

	public static void changeAccount() {
		ChannelSdk.call("Utils5gwan.changeAccount");
	}

	public static void onResume() {
		ChannelSdk.call("Utils5gwan.onResume");
	}

	public static void onStop() {
		ChannelSdk.call("Utils5gwan.onStop");
	}

	public static void logout() {
		ChannelSdk.call("Utils5gwan.logout");
	}
}
