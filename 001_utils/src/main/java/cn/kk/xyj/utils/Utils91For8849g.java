/*
 * Forwards calls to ChannelSdk under "Utils91For8849g.<method>" tags, including quit and the user
 * center. In GameJobsTest, the back key on channel p8849g23 ends in quit, and the activity does
 * not finish.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * This channel's SDK adapter: each call goes, with its arguments, to the channel SDK.
 */
public class Utils91For8849g {

	public static void init() {
		ChannelSdk.call("Utils91For8849g.init");
	}

	public static void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("Utils91For8849g.login", callBack::loginSuccess);
	}

	public static void openBbs() {
		ChannelSdk.call("Utils91For8849g.openBbs");
	}

	public static void recharge() {
		ChannelSdk.pay("Utils91For8849g.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public static void enterUserCenter() {
		ChannelSdk.call("Utils91For8849g.enterUserCenter");
	}

	public static void logout() {
		ChannelSdk.call("Utils91For8849g.logout");
	}

	public static void quit() {
		// Closing the game is left to the SDK here; the tests show the activity still running
		// after the quit.
		ChannelSdk.call("Utils91For8849g.quit");
	}

	public static void onResume() {
		ChannelSdk.call("Utils91For8849g.onResume");
	}

	public static void onStop() {
		ChannelSdk.call("Utils91For8849g.onStop");
	}
}
