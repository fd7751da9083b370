/*
 * Forwards logout, and a recharge with a freshly generated order id and the extra info, to
 * ChannelSdk.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsDj {

	public static void recharge() {
		ChannelSdk.pay("UtilsDj.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void logout() {
		ChannelSdk.call("UtilsDj.logout");
	}
}
