/*
 * The game's entry activity: onCreate binds LSystem to itself, prepares the channel SDK and opens
 * the login screen, and each lifecycle callback forwards to the matching PlatformUtils hook. The
 * back key closes the game only when PlatformUtils reports that the SDK did not take over the
 * quit.
 */
package cn.kk.xyj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.kk.game.core.LSystem;
import cn.kk.xyj.utils.Database;
import cn.kk.xyj.utils.PlatformUtils;

/**
 * The game's activity: binds LSystem, sets up the channel's SDK and opens the login screen.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bound before the platform setup, so LSystem's package-name and meta-data reads, which
		// dereference this activity, work during initSdkUtils, initPlatform and the login screen.
		LSystem.setActivity(this);
		PlatformUtils.initSdkUtils();
		PlatformUtils.initPlatform();
		Database.toLoginScreen();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PlatformUtils.platformResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PlatformUtils.platformPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		PlatformUtils.platformStop();
	}

	@Override
	protected void onDestroy() {
		PlatformUtils.platformExit();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// 渠道SDK没有接管退出时直接关闭游戏
		if (!PlatformUtils.showSdkQuitDialog()) {
			finish();
		}
	}

	/**
	 * 44755系列渠道有自己的退出对话框和登录资源
	 */
	public static boolean needShowQuitDialog(Context context) {
		return PlatformUtils.isQtldPlatform();
	}
}
