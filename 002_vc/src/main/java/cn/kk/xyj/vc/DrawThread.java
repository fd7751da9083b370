/*
 * Renders the loading screen on a background thread. While isRun is set, each pass locks the
 * holder's canvas and, if needed, scales it. It clears the canvas to black and asks the
 * ProgressView to draw its title image, bar track and fill. It then draws two centred text lines
 * and, during the first three seconds only, the logo, and posts the frame. The static isPause flag
 * makes the loop poll every 300 ms without drawing.
 */
package cn.kk.xyj.vc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.view.SurfaceHolder;

public class DrawThread extends Thread {
	private ProgressView view;
	private SurfaceHolder holder;
	public volatile boolean isRun;
	public static boolean isPause = false;
	/**
	 * Bitmap filtering is applied only when the canvas is scaled, which smooths the stretched
	 * images.
	 */
	private static final DrawFilter zoomFilter =new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
	public DrawThread(ProgressView view,SurfaceHolder holder) {
		this.view = view;
		this.holder = holder;
		isRun = true;

	}

	public void run() {
		// Reference time for the three-second logo window below.
		long start = System.currentTimeMillis();
		
		while (isRun) {
			if(isPause){
				try {
					Thread.sleep(300);
				} catch (Exception e) {
				
				}
				continue;
			}
			Canvas c = null;
			try {
				synchronized (holder) {
					c = holder.lockCanvas();
					if (Constants.scaled){
					
						c.setDrawFilter(zoomFilter);
						c.scale(Constants.scaleWidth, Constants.scaleHeight);
						c.save();
					}
					c.drawColor(Color.BLACK);
					
					view.drawGameName(c);
					view.drawBg(c);
					view.drawFront(c);
					
					Paint paint = new Paint();
					paint.setColor(Color.WHITE);
					paint.setTextSize(20);
					paint.setAntiAlias(true);
					Rect rect = new Rect();
					paint.getTextBounds(view.tips, 0, view.tips.length(), rect);
					// The x position centres the text on a fixed 800-wide layout: text 200 px wide
					// starts at 400 - 100 = 300.
					c.drawText(view.tips, 400 - (rect.right - rect.left) / 2, ProgressView.progressY + 40, paint);
					
					paint.getTextBounds(view.tipString, 0, view.tipString.length(), rect);
					c.drawText(view.tipString, 400 - (rect.right - rect.left) / 2, ProgressView.progressY + 80, paint);
					
					// 启动后前3秒显示渠道logo
					if(System.currentTimeMillis() < start + 1000 * 3){
						view.drawGameLogo(c);
					}
					
					if(Constants.scaled){
						c.restore();
					}
					// The sleep runs before the canvas is posted, so each frame takes about 100 ms
					// plus drawing time.
					Thread.sleep(100);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					// Runs in finally so the surface is released even when a drawing step throws.
					holder.unlockCanvasAndPost(c);
				}
			}

		}

	}
	
}
