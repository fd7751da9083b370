/*
 * Forwards the destroy hook, and a charge with a new order id and the extra info, to ChannelSdk.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsQihoo {

	public static void charge360() {
		ChannelSdk.pay("UtilsQihoo.charge360", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void onDestroy() {
		ChannelSdk.call("UtilsQihoo.onDestroy");
	}
}
