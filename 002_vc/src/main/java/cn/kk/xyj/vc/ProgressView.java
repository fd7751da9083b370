/*
 * Loading-screen SurfaceView. The constructor cuts the progress bar pieces from one sprite image
 * and picks a title image from platform checks and the package name. It loads an optional logo or
 * logo set by exact package name, registers itself as the surface callback and checks the network.
 * surfaceCreated starts one shared DrawThread held in a static field, and surfaceDestroyed stops
 * it. Each frame, that thread calls the draw methods here and reads progress, tips and tipString.
 * All positions assume an 800x480 layout.
 */
package cn.kk.xyj.vc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.kk.game.core.LSystem;
import cn.kk.xyj.GameActivity;
import cn.kk.xyj.XiYouJiLoaderActivity;
import cn.kk.xyj.loadutils.FileUtils;
import cn.kk.xyj.utils.PlatformUtils;

import java.io.InputStream;

public class ProgressView extends SurfaceView implements SurfaceHolder.Callback {
	public static final byte STATUS_INIT = 0;
	public static final byte STATUS_CHECK_VERSION = 1;
	public static final byte STATUS_UPDATE_PACKAGE = 2;
	public static final byte STATUS_LOAD_JAR = 3;
	public static final byte STATUS_UPDATE_RESOURCE = 4;
	public static final byte STATUS_ENTER = 5;
	public static final byte STATUS_DONE = 6;
	public static final byte STATUS_CHECK_APK = 7;
	// 进度条位置常量
	public static final int progressX = 138;
	public static final int progressY = 320;
	/**
	 * Full bar width, end caps included.
	 */
	public static final int progressW = 524;
	private Bitmap left;
	private Bitmap right;
	private Bitmap center;
	private Bitmap front;
	/**
	 * Static, so at most one thread is started while the field is non-null.
	 */
	public static DrawThread drawThread;
	/**
	 * Percentage from 0 to 100 that drawFront scales to the fill width.
	 */
	public int progress;
	private Paint paint 		= new Paint();
	String tips 				= "检查游戏版本";
	public String tipString 	= Constants.getRandomTip();
	public byte status 		= STATUS_CHECK_APK;
	XiYouJiLoaderActivity activity;
	
	boolean internetOpen 		= false;
	boolean updateURIReturn 	= false;
	boolean openWarn 			= false;
	boolean validWarn 			= false;
	Bitmap gameNameBmp;
	
	Bitmap gameLogo;
	private Bitmap[] gameLogos;
	private SurfaceHolder holder;
	
	public ProgressView(XiYouJiLoaderActivity activity) {
		super(activity);
		this.activity = activity;
		try {
			// The sprite sheet holds the left cap at x 0-11, the right cap at 13-24, the middle
			// tile at 26-45 and the fill tile at 47-58, with one-pixel gaps. If loading fails, the
			// error is swallowed and all four stay null.
			Bitmap bitmap = BitmapFactory.decodeStream(ProgressView.class.getResourceAsStream("/res/loading.png"));
			left = Bitmap.createBitmap(bitmap, 0, 0, 12, bitmap.getHeight());
			right = Bitmap.createBitmap(bitmap, 13, 0, 12, bitmap.getHeight());
			center = Bitmap.createBitmap(bitmap, 26, 0, 20, bitmap.getHeight());
			front = Bitmap.createBitmap(bitmap, 47, 0, 12, bitmap.getHeight());
		} catch (Exception e) {
		}
		
		// 根据渠道类型和包名选择游戏名称图片
		InputStream is = null;
		try {
			if(GameActivity.needShowQuitDialog(activity)){
				String packageName = activity.getPackageName();
				String qt_resource = "/res/qtld_login/";
				if(packageName.startsWith("cn.kk.xyj.p44755_0")){	// 44755系列渠道
					// The last two characters of the package name select the resource folder.
					qt_resource = "/res/qtld" + packageName.substring(packageName.length() - 2) + "_login/";
				}else if(PlatformUtils.isQtldTypeExPlatform()){
					// The folder suffix is everything after the shared package prefix.
					qt_resource = "/res/qtld" + packageName.substring("cn.kk.xyj.p44755_".length()) + "_login/";
				}else if(PlatformUtils.isQtldHqsPlatform()){
					qt_resource = "/res/qtld06_login/";
				}
				is = FileUtils.openPngResource(qt_resource + "game_name.png");
			}
			else if(PlatformUtils.isQtdsTypePlatform()){	
				String packageName = activity.getPackageName();
				// Uses the segment after the package name's final dot as the folder prefix.
				String subChannel = packageName.substring(packageName.lastIndexOf(".")+1);
				is = FileUtils.openPngResource("/res/" + subChannel + "_sysbg/game_name.png");
			}else if(PlatformUtils.isDzsfPlatform()){
				is = FileUtils.openPngResource("/res/dzsf_sysbg/game_name.png");
			}
			else if(PlatformUtils.is8849gTypePlatform()
					|| PlatformUtils.is37wanPlatform()){	// 37玩，8849g系列
				String metaData = LSystem.getChannelMetaData();
				// Takes the text after the last 'p' in the channel metadata, then maps it through
				// getResourcePath.
				String resDir = metaData.substring(metaData.lastIndexOf("p") + 1);
				resDir = PlatformUtils.getResourcePath(resDir);
				is = FileUtils.openPngResource("/res/" + resDir + "_sysbg/game_name.png");
			}else if(PlatformUtils.isYywanExTypePlatform()){
				String resDir = XiYouJiLoaderActivity.getChannelResource(activity);
				is = FileUtils.openPngResource("/res/" + resDir + "_sysbg/game_name.png");
			}else if(PlatformUtils.isKudongExPlatform()){
				String resDir = XiYouJiLoaderActivity.getChannelResource(activity);
				is = FileUtils.openPngResource("/res/" + resDir + "_sysbg/game_name.png");
			}
			else{
				is = FileUtils.openPngResource("/res/sysbg/game_name.png");
			}
			// Any exception while opening or decoding leaves gameNameBmp null, and drawGameName
			// then draws nothing.
			gameNameBmp = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
		}
		
		try {
			String packageName = activity.getPackageName();
			if ("cn.kk.xyj.dl".equalsIgnoreCase(packageName)) {
				is = FileUtils.openPngResource("/res/channel_logo/downjoy_logo.png");
				gameLogo = BitmapFactory.decodeStream(is);
				is.close();
			} else if("cn.kk.xyj.cmge".equalsIgnoreCase(packageName)){
				is = FileUtils.openPngResource("/res/channel_logo/cmge_logo.png");
				gameLogo = BitmapFactory.decodeStream(is);
				is.close();
			}
			else if ("cn.kk.xyj.qt_DK".equalsIgnoreCase(packageName)) {
				// Logo sets load only on an exact, case-insensitive package match. The draw
				// methods use startsWith, so they check gameLogos for null.
				gameLogos = new Bitmap[3];
				for (int i = 0; i < gameLogos.length; ++i) {
					is = FileUtils.openPngResource("/res/channel_logo/duoku/" + i + ".png");
					gameLogos[i] = BitmapFactory.decodeStream(is);
					is.close();
				}
			}
			else if ("cn.kk.xyj.uc".equalsIgnoreCase(packageName) 
					|| "cn.kk.xyj.ttl.yxd8849.aft189.uc".equalsIgnoreCase(packageName)) {
				gameLogos = new Bitmap[2];
				for (int i = 0; i < gameLogos.length; ++i) {
					is = FileUtils.openPngResource("/res/channel_logo/uc/" + i + ".png");
					gameLogos[i] = BitmapFactory.decodeStream(is);
					is.close();
				}
			}
		} catch (Exception e) {
		}
		
		setKeepScreenOn(true);
		this.holder = getHolder();
		this.holder.addCallback(this);
		// Runs once at construction. A failed check shows the settings dialog unless openWarn is
		// already set.
		checkInternet();
	}

	private void checkInternet() {
		// Once a connection has been seen, the flag latches and later calls skip the check.
		if(!internetOpen){
			internetOpen = isConnectingToInternet();
			if(!internetOpen && !openWarn){
				popOpenInternetTips();
			}
		}
	}
	void popOpenInternetTips(){
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("请检查网络是否已打开！");
			builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							// 跳转至无线网络设置界面
							Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
							// Opens the system wireless settings, then closes the dialog through
							// the reference stored on the activity.
							activity.startActivity(intent);
							
							if(activity.alertDialog != null){
								activity.alertDialog.dismiss();
							}
						}
					});
			builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if(activity.alertDialog != null){
						activity.alertDialog.dismiss();
					}
				}
			});
			// Kept on the activity so both button handlers can dismiss it.
			activity.alertDialog = builder.create();
			activity.alertDialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A second surfaceCreated while a thread is registered does nothing.
		if (drawThread == null) {
			drawThread = new DrawThread(this, holder);
			drawThread.isRun = true;
			drawThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (drawThread != null) {
			// Clearing the flag lets the thread finish its current frame and leave its loop.
			// Nothing waits for it, and the field is released for the next surfaceCreated.
			drawThread.isRun = false;
			drawThread = null;
		}
	}

	// 绘制进度条前景
	void drawFront(Canvas canvas) {
		// The fill starts 2 px inside the left cap. With a 12 px cap, dx = 148 and the full fill
		// is 524 - 20 = 504 px. At 50 %, dw = 252, and cnt = 251 / 11 + 1 = 23 tiles, each
		// stepping 11 px so neighbours overlap by one pixel; the clip trims the overrun. At 0 %
		// one tile is drawn but fully clipped away.
		int dx = progressX + left.getWidth() - 2;  
		int dy = progressY;
		int dw = progressW - (left.getWidth() - 2)*2;
		dw = progress * dw / 100;
		int cnt = (dw - 1) / (front.getWidth() - 1) + 1;
		canvas.save(); 
		canvas.clipRect(dx, dy, dx + dw, dy + front.getHeight());
		for (int i = 0; i < cnt; ++i) {
			canvas.drawBitmap(front, dx, dy, paint);
			dx += front.getWidth() - 1;
		}
		canvas.restore();
	}

	// 绘制背景
	void drawBg(Canvas canvas) {
		int dx = progressX;
		int dy = progressY;

		// If the sprite failed to load, the null bitmaps throw here and the error is swallowed, so
		// no track is drawn.
		try {
			// 绘制左边
			canvas.drawBitmap(left, dx, dy, paint);
			dx += left.getWidth();
			
			// 绘制中间
			int centerW = progressW - left.getWidth() - right.getWidth();
			canvas.save();
			canvas.clipRect(dx, dy, dx + centerW, dy + center.getHeight()); 
			// With 12 px caps and a 20 px tile, centerW = 500 and cnt = 499 / 20 + 1 = 25. The
			// clip cuts off any tile past the right cap.
			int cnt = (centerW - 1) / center.getWidth() + 1;
			for (int i = 0; i < cnt; ++i) {
				canvas.drawBitmap(center, dx, dy, paint);
				dx += center.getWidth();
			}
			canvas.restore();
			
			// 绘制右边
			dx = progressX + progressW - right.getWidth();
			canvas.drawBitmap(right, dx, dy, paint);
			
		} 
		catch (Exception e) {
		}
	}
	
	void drawGameName(Canvas canvas){
		if(gameNameBmp != null){
			// Centred horizontally on the 800 px layout. On the is8849g07 platform it is pinned to
			// the top instead.
			int dx = (800 - gameNameBmp.getWidth()) / 2;
			int dy = progressY - gameNameBmp.getHeight() - 24;
			if(PlatformUtils.is8849g07Platform()){
				dy = 24;
			}
			canvas.drawBitmap(gameNameBmp, dx, dy, paint);
		}
	}

	public void drawGameLogo(Canvas canvas) {
		// Tries the three-image set, then the two-image set. The single logo is drawn only when
		// neither of those drew.
		if(!drawDuokuLogo(canvas) && !drawUcLogo(canvas)){
			drawDownjoyLogo(canvas);
		}
	}

	// 绘制多酷logo
	private boolean drawDuokuLogo(Canvas canvas) {
		boolean duoku = false;
		if (activity.getPackageName().startsWith("cn.kk.xyj.qt_DK")) {
			if (gameLogos != null) {
				// Filling the whole canvas white hides the bar and text already drawn this frame.
				canvas.drawColor(Color.WHITE);
				int dx = 400;
				int dy = 80;
				canvas.drawBitmap(gameLogos[0], dx - gameLogos[0].getWidth() / 2, dy, paint);
				dy = 320;
				canvas.drawBitmap(gameLogos[1], dx - gameLogos[1].getWidth() / 2, dy, paint);
				dy = 430;
				canvas.drawBitmap(gameLogos[2], dx - gameLogos[2].getWidth() / 2, dy, paint);
				duoku = true;
			}
		}
		return duoku;
	}
	
	// 绘制UC logo
	private boolean drawUcLogo(Canvas canvas) {
		boolean uc = false;
		if ((activity.getPackageName().startsWith("cn.kk.xyj.uc")
				|| activity.getPackageName().startsWith("cn.kk.xyj.ttl.yxd8849.aft189.uc"))) {
			if (gameLogos != null) {
				canvas.drawColor(Color.BLACK);
				int dx = 400;
				// Centres the first image vertically in 480 px; the shift halves the gap.
				int dy = ( 480 - gameLogos[0].getHeight()) >> 1 ;
				canvas.drawBitmap(gameLogos[0], dx - gameLogos[0].getWidth() / 2, dy, paint);
				dy = 430;
				canvas.drawBitmap(gameLogos[1], dx - gameLogos[1].getWidth() / 2, dy, paint);
				uc = true;
			}
		}
		return uc;
	}

	// 绘制当乐Logo
	private void drawDownjoyLogo(Canvas canvas) {
		if (gameLogo != null) {
			int dx = (800 - gameLogo.getWidth()) / 2;
			// Centred in the 800x480 layout over a white fill that covers the rest of the frame.
			int dy = (480 - gameLogo.getHeight()) / 2;

			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(gameLogo, dx, dy, paint);
		}
	}
	
	// 检测网络
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = 
					(ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if (connectivity != null) {
			// Returns true at the first network found CONNECTED and latches internetOpen. A null
			// service or list gives false.
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; ++i)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						internetOpen = true;
						return true;
					}
		}
		return false;
	}
}
