/*
 * Forwards forum, charge and logout to ChannelSdk. Its charge takes the order id and extra info
 * from the caller instead of generating them.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class Utils91 {

	public static void openBBS() {
		ChannelSdk.call("Utils91.openBBS");
	}

	public static void charge(String orderId, String extraInfo) {
		ChannelSdk.pay("Utils91.charge", orderId, extraInfo);
	}

	public static void logout() {
		ChannelSdk.call("Utils91.logout");
	}
}
