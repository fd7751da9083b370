/*
 * Stateless singleton that implements every UtilsBase operation by recording a
 * "UtilsCommon.<method>" call with ChannelSdk. Each lifecycle hook forwards with no arguments, and
 * recharge builds a fresh order id and the extra info on each call. The tests show a channel with
 * its own adapter keeping that adapter even when UTILS_NAME names this one.
 */
package cn.kk.xyj.utils;

import com.channelsdk.ChannelSdk;

/**
 * The generic adapter: a channel whose manifest names it in UTILS_NAME runs its SDK calls
 * through it.
 */
public class UtilsCommon implements UtilsBase {

	/**
	 * Created eagerly at class load, so getInstance returns one shared object without locking.
	 */
	private static final UtilsCommon instance = new UtilsCommon();

	public static UtilsBase getInstance() {
		return instance;
	}

	public void init() {
		ChannelSdk.call("UtilsCommon.init");
	}

	public void login(PlatformUtils.LoginCallBack callBack) {
		ChannelSdk.login("UtilsCommon.login", callBack::loginSuccess);
	}

	public void recharge() {
		ChannelSdk.pay("UtilsCommon.recharge", GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
	}

	public void openBbs() {
		ChannelSdk.call("UtilsCommon.openBbs");
	}

	public void enterUserCenter() {
		ChannelSdk.call("UtilsCommon.enterUserCenter");
	}

	public void createRole() {
		ChannelSdk.call("UtilsCommon.createRole");
	}

	public void enterGame() {
		ChannelSdk.call("UtilsCommon.enterGame");
	}

	public void logout() {
		ChannelSdk.call("UtilsCommon.logout");
	}

	/**
	 * The SDK has no quit dialog of its own: the game closes itself.
	 */
	public boolean showQuitDialog() {
		// The SDK call is still recorded before the false answer.
		ChannelSdk.call("UtilsCommon.showQuitDialog");
		return false;
	}

	public void onResume() {
		ChannelSdk.call("UtilsCommon.onResume");
	}

	public void onPause() {
		ChannelSdk.call("UtilsCommon.onPause");
	}

	public void onStop() {
		ChannelSdk.call("UtilsCommon.onStop");
	}

	public void onDestroy() {
		ChannelSdk.call("UtilsCommon.onDestroy");
	}
}
