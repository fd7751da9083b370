/*
 * Lists the SDK operations a generic adapter must answer, so an adapter named by the UTILS_NAME
 * meta-data can be held through this one type.
 */
package cn.kk.xyj.utils;

/**
 * A generic channel SDK adapter, loaded by PlatformUtils.initSdkUtils from the UTILS_NAME
 * meta-data.
 */
public interface UtilsBase {
	void init();
	void login(PlatformUtils.LoginCallBack callBack);
	void recharge();
	void openBbs();
	void enterUserCenter();
	void createRole();
	void enterGame();
	void logout();
	/**
	 * Returns false when the SDK leaves the quit to the game; in the UtilsCommon test, the
	 * activity then finishes itself.
	 */
	boolean showQuitDialog();
	void onResume();
	void onPause();
	void onStop();
	void onDestroy();
}
