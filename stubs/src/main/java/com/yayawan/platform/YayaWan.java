package com.yayawan.platform;

import android.app.Activity;

import com.channelsdk.ChannelSdk;
import com.yayawan.platform.model.Order;
import com.yayawan.platform.model.User;

/**
 * Stand-in for the Yayawan SDK, which is not in this build (its older form): it hands its calls to the channel-SDK stand-in.
 */
public class YayaWan {

	private static User user;

	public static void login(Activity activity, final YayaWanCallback callback) {
		ChannelSdk.login("yayawan.platform.YayaWan.login", (uid, token) -> callback.onSuccess(user = new User(uid, token), 0));
	}

	public static void logout(Activity activity) {
		user = null;
		ChannelSdk.call("yayawan.platform.YayaWan.logout");
	}

	public static void payment(Activity activity, Order order, YayaWanPaymentCallback callback) {
		if (ChannelSdk.pay("yayawan.platform.YayaWan.payment", order)) {
			callback.onSuccess(user, order, 0);
		} else {
			callback.onCancel();
		}
	}
}
