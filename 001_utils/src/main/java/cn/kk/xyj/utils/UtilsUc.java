/*
 * Forwards the charge, game entry, float-button show/hide and destroy, logout and SDK exit to
 * ChannelSdk under "UtilsUc.<method>" tags; chargeUC builds a new order id on each call.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsUc {

	public static void chargeUC() {
		ChannelSdk.pay("UtilsUc.chargeUC", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterGame() {
		ChannelSdk.call("UtilsUc.enterGame");
	}

	public static void showFloatButton(boolean show) {
		ChannelSdk.call("UtilsUc.showFloatButton", show);
	}

	public static void logout() {
		ChannelSdk.call("UtilsUc.logout");
	}

	public static void destroyFloatButton() {
		ChannelSdk.call("UtilsUc.destroyFloatButton");
	}

	public static void exitSdk() {
		ChannelSdk.call("UtilsUc.exitSdk");
	}
}
