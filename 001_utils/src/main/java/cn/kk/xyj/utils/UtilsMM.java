/*
 * Forwards the SDK's init only; in the tests, a charge on this channel shows a confirm message
 * instead of paying.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsMM {

	public static void init() {
		ChannelSdk.call("UtilsMM.init");
	}
}
