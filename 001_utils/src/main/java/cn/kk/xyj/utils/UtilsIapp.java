/*
 * Forwards the SDK's init to ChannelSdk with no arguments.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class UtilsIapp {

	public static void init() {
		ChannelSdk.call("UtilsIapp.init");
	}
}
