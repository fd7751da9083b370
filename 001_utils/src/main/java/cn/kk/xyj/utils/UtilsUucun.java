/*
 * Forwards init, forum, a priced recharge, user center and destroy to ChannelSdk; recharge sends
 * the value first, then a fresh order id and the extra info.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsUucun {

	public static void init() {
		ChannelSdk.call("UtilsUucun.init");
	}

	public static void openBbs() {
		ChannelSdk.call("UtilsUucun.openBbs");
	}

	public static void recharge(int value) {
		ChannelSdk.pay("UtilsUucun.recharge", value, GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterUserCenter() {
		ChannelSdk.call("UtilsUucun.enterUserCenter");
	}

	public static void onDestroy() {
		ChannelSdk.call("UtilsUucun.onDestroy");
	}
}
