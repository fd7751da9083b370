package com.yayawanhorizontal.callback;

import android.app.Activity;

import com.channelsdk.ChannelSdk;
import com.yayawanhorizontal.Order;
import com.yayawanhorizontal.User;
import com.yayawanhorizontal.animation.YayawanStartAnimationCallback;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: it hands its calls to the channel-SDK stand-in.
 */
public class YayaWan {

	private static User user;

	public static void login(Activity activity, final YayaWanCallback callback) {
		ChannelSdk.login("YayaWan.login", (uid, token) -> callback.onSuccess(user = new User(uid, token), 0));
	}

	/** Signs the account out and another one in. */
	public static void OtherAcount(Activity activity, final YayaWanOtherAcountCallback callback) {
		ChannelSdk.login("YayaWan.OtherAcount", (uid, token) -> callback.onSuccess(user = new User(uid, token), 0));
	}

	public static void payment(Activity activity, Order order, YayaWanPaymentCallback callback) {
		if (ChannelSdk.pay("YayaWan.payment", order)) {
			callback.onSuccess(user, order, 0);
		} else {
			callback.onCancel();
		}
	}

	public static void animation(Activity activity, YayawanStartAnimationCallback callback) {
		ChannelSdk.call("YayaWan.animation");
		callback.onSuccess(user, 0);
	}
}
