/*
 * Forwards each call to ChannelSdk under the tag "Utils360.<method>". Its recharge passes a
 * callback URL ahead of a new order id and the extra info.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class Utils360 {

	public static void init() {
		ChannelSdk.call("Utils360.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		// The callback's loginSuccess is bound here, so a null callBack throws at once; only the
		// success method is handed to the SDK.
		ChannelSdk.login("Utils360.login", callBack::loginSuccess);
	}

	public static void openBbs() {
		ChannelSdk.call("Utils360.openBbs");
	}

	public static void recharge(String callbackUrl) {
		ChannelSdk.pay("Utils360.recharge", callbackUrl, GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void changeAccount() {
		ChannelSdk.call("Utils360.changeAccount");
	}

	public static void onDestroy() {
		ChannelSdk.call("Utils360.onDestroy");
	}
}
