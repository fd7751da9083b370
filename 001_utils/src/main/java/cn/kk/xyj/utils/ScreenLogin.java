/*
 * Login screen state: each toLogin*Layer method records the layer name and hands this object, as
 * the callback, to PlatformUtils.login. On success it fetches or creates the user's role on the
 * game server and publishes role and server into Database. It then reports role creation and game
 * entry to the platform and opens the main screen. On failure it keeps the layer and stores the
 * message.
 */
package cn.kk.xyj.utils;

import cn.kk.xyj.server.GameServer;

/**
 * 登录界面: 记录显示的登录层, 每个登录层都交给渠道的登录 PlatformUtils.login; 登录成功后向游戏服务器取角色并进入主界面.
 */
public class ScreenLogin implements PlatformUtils.LoginCallBack {

	/** 显示的登录层 */
	public String layer;
	/** 登录失败的提示 */
	public String message;
	public String userId;
	public String token;

	/**
	 * The name is recorded before login starts, so it is already in place when the login calls
	 * back before returning, as it does in the tests.
	 */
	private void show(String name) {
		layer = name;
		PlatformUtils.login(this);
	}

	public void toLoginLayer() {
		show("LoginLayer");
	}

	public void toLogin91Layer() {
		show("Login91Layer");
	}

	public void toLoginUCLayer() {
		show("LoginUCLayer");
	}

	public void toLoginGfanLayer() {
		show("LoginGfanLayer");
	}

	public void toLogin360Layer() {
		show("Login360Layer");
	}

	public void toLoginFreeSkyLayer() {
		show("LoginFreeSkyLayer");
	}

	public void toLoginXiaoMiLayer() {
		show("LoginXiaoMiLayer");
	}

	public void toLoginIdreamskyLayer() {
		show("LoginIdreamskyLayer");
	}

	public void toLoginPpsLayer() {
		show("LoginPpsLayer");
	}

	public void toLoginDjLayer() {
		show("LoginDjLayer");
	}

	public void toLoginCommonLayer() {
		show("LoginCommonLayer");
	}

	public void toLoginTqLayer() {
		show("LoginTqLayer");
	}

	public void toLoginQtldLayer() {
		show("LoginQtldLayer");
	}

	public void toLogin5gwanLayer() {
		show("Login5gwanLayer");
	}

	public void toLogin37wanExLayer() {
		show("Login37wanExLayer");
	}

	public void toLoginYywanExLayer() {
		show("LoginYywanExLayer");
	}

	public void toLogin8849GameLayer() {
		show("Login8849GameLayer");
	}

	@Override
	public void loginSuccess(String userId, String token) {
		this.userId = userId;
		this.token = token;
		message = null;
		// A role id of 0 is taken as "no role yet", so the server creates one and the platform is
		// told below. For example, a user's first login creates a role, and a second login of the
		// same user reuses its id.
		int roleId = GameServer.getRoleId(userId);
		boolean created = roleId == 0;
		if (created) {
			roleId = GameServer.createRole(userId);
		}
		// Role and server are published before the stat calls and the main screen, since the
		// charge extra info and order ids read them from Database.
		Database.me = new Role(roleId);
		Database.selectServerData = new ServerData(GameServer.SERVER_ID);
		if (created) {
			PlatformUtils.statPlatformCreateRole();
		}
		Database.screenXYJ = new ScreenXYJ();
		// Game entry is reported on every successful login, new role or not.
		PlatformUtils.statPlatformEnterGame();
	}

	@Override
	public void loginFailed(String msg) {
		// Only the message changes: the layer, the credentials, Database.me and the main screen
		// stay as they were.
		message = msg;
	}
}
