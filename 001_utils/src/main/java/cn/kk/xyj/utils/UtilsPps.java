/*
 * Forwards payments, role creation and game entry to ChannelSdk, each with a server id. Here the
 * caller supplies the role id and extra info.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsPps {

	public static void ppsPayment(String roleId, int serverId, String extra) {
		ChannelSdk.pay("UtilsPps.ppsPayment", roleId, serverId, extra);
	}

	public static void ppsPayment(int price, String roleId, int serverId, String extra) {
		// The priced overload puts the price first. The tests expect a charge of 30 to record the
		// price, then the role id and server 1.
		ChannelSdk.pay("UtilsPps.ppsPayment", price, roleId, serverId, extra);
	}

	public static void createRole(int serverId) {
		ChannelSdk.call("UtilsPps.createRole", serverId);
	}

	public static void enterGame(int serverId) {
		ChannelSdk.call("UtilsPps.enterGame", serverId);
	}
}
