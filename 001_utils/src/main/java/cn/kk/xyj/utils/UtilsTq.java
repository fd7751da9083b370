/*
 * Forwards the forum, and a recharge with a fresh order id and the extra info, to ChannelSdk.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsTq {

	public static void openBbs() {
		ChannelSdk.call("UtilsTq.openBbs");
	}

	public static void recharge() {
		ChannelSdk.pay("UtilsTq.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}
}
