/*
 * Each lockCanvas wraps the same bitmap in a new Canvas, so pixels persist from one frame to the
 * next. unlockCanvasAndPost copies that bitmap into screen, counts the frame and wakes waiters,
 * all under the holder's monitor, which nextFrame and frames share.
 */
package cn.kk.xyj.vc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The device screen's stand-in: a SurfaceHolder whose canvas draws on a Bitmap. Each frame that
 * is posted is kept, and nextFrame waits for one.
 */
public class BitmapHolder implements SurfaceHolder {

	private final Bitmap canvasBitmap;
	private Bitmap screen;
	private int frames;

	public BitmapHolder(int width, int height) {
		canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(canvasBitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public synchronized void unlockCanvasAndPost(Canvas canvas) {
		// Copying keeps a frame already handed out from changing while the next one is drawn into
		// canvasBitmap.
		screen = canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
		frames++;
		notifyAll();
	}

	public synchronized int frames() {
		return frames;
	}

	/** The first frame posted after this call; null when none comes within 5 seconds. */
	public synchronized Bitmap nextFrame() throws InterruptedException {
		// The target comes from the count at call time, so frames posted earlier never satisfy it.
		int wanted = frames + 1;
		// Fifty waits of at most 100 ms make the 5-second limit; wait releases the monitor so a
		// post can get in, and each wake-up just rechecks the count.
		for (int i = 0; i < 50 && frames < wanted; i++) {
			wait(100);
		}
		return frames < wanted ? null : screen;
	}

	/** A frame drawn wholly after this call. */
	public Bitmap freshFrame() throws InterruptedException {
		// The first frame may have been partly drawn before this call, so it is dropped; if that
		// wait times out, the second may take another 5 seconds.
		nextFrame();
		return nextFrame();
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Override
	public Surface getSurface() {
		return null;
	}
}
