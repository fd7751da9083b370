/*
 * Startup activity that shows ProgressView and sets drawing scale factors from the display. It
 * enters GameActivity once a 3-second delay has passed and ProgressView reports an internet
 * connection. enterGame is tried from that delayed task and from every onResume, so whichever of
 * the two comes last starts the game. Finishing the activity afterwards stops a later attempt from
 * starting it a second time.
 */
package cn.kk.xyj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import cn.kk.game.core.LSystem;
import cn.kk.xyj.vc.Constants;
import cn.kk.xyj.vc.DrawThread;
import cn.kk.xyj.vc.ProgressView;

/**
 * 启动界面: 显示加载画面和渠道logo, 网络已打开且logo显示3秒后进入游戏
 */
public class XiYouJiLoaderActivity extends Activity {

	public AlertDialog alertDialog;
	ProgressView progressView;
	private boolean logoShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LSystem.setActivity(this);
		// 画面按 800x480 布局, 其他屏幕按比例缩放
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// A 400x240 display gives 0.5 on both axes; an 800x480 one keeps 1 and leaves scaled
		// false.
		Constants.scaleWidth = dm.widthPixels / 800f;
		Constants.scaleHeight = dm.heightPixels / 480f;
		Constants.scaled = dm.widthPixels != 800 || dm.heightPixels != 480;
		progressView = new ProgressView(this);
		setContentView(progressView);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				logoShown = true;
				enterGame();
			}
		}, 1000 * 3);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While this static flag is true no frames are posted, as LoaderTest checks.
		DrawThread.isPause = false;
		// 从网络设置回来时网络可能已打开
		enterGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		DrawThread.isPause = true;
	}

	private void enterGame() {
		// logoShown is set only by the delayed task, so a resume within the first 3 seconds never
		// enters early.
		if (!logoShown || isFinishing() || !progressView.isConnectingToInternet()) {
			return;
		}
		progressView.status = ProgressView.STATUS_ENTER;
		progressView.progress = 100;
		startActivity(new Intent(this, GameActivity.class));
		finish();
	}

	/**
	 * 渠道的资源目录名: CHANNEL 最后一个点之后的部分, 如 cn.kk.xyj.kudong01 为 kudong01
	 */
	public static String getChannelResource(Context context) {
		String channel = LSystem.getChannelMetaData();
		// A channel without a dot gives lastIndexOf -1, so the whole channel string comes back.
		return channel.substring(channel.lastIndexOf('.') + 1);
	}
}
