/*
 * Static, process-wide game state shared by the login flow, the charge code and the channel
 * adapters.
 */
package cn.kk.xyj.utils;

/**
 * 游戏的当前界面和所选角色、服务器
 */
public class Database {

	public static ScreenLogin screenLogin;
	public static ScreenXYJ screenXYJ;
	public static Role me;
	public static ServerData selectServerData;

	/**
	 * 离开主界面, 打开登录界面和渠道的登录层
	 */
	public static void toLoginScreen() {
		// screenLogin is replaced before the platform login layer opens, so UtilsKankan.login,
		// which binds Database.screenLogin when it runs, reaches the new screen.
		screenXYJ = null;
		screenLogin = new ScreenLogin();
		PlatformUtils.openPlatformLoginLayer();
	}
}
