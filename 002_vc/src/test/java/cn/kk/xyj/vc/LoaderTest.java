/*
 * Drives the loader under Robolectric and inspects what ProgressView draws and starts. load builds
 * the activity, takes ProgressView as the content view's only child and starts its drawing on a
 * BitmapHolder. Tests read single pixels of posted frames at fixed points of the 800x480 layout,
 * tell image choices apart by one pixel colour, and advance the main looper to run the 3-second
 * entry. Drawing runs on its own thread, so frame tests wait on BitmapHolder and sleep in real
 * time, and stopDrawing ends that thread after each test.
 */
package cn.kk.xyj.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import cn.kk.xyj.ChannelTest;
import cn.kk.xyj.GameActivity;
import cn.kk.xyj.XiYouJiLoaderActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@Config(qualifiers = "w800dp-h480dp-mdpi")
public class LoaderTest extends ChannelTest {

	/**
	 * Exact ARGB colours expected on screen: LEFT and RIGHT at the bar's two ends, CENTER along
	 * its unfilled part, FRONT where progress has filled it, GAME_NAME where the base game-name
	 * image shows.
	 */
	private static final int LEFT = 0xff3060c0, RIGHT = 0xffc03030, CENTER = 0xff707070, FRONT = 0xff30c060;
	private static final int GAME_NAME = 0xffd4a017;

	private BitmapHolder screen;
	private ProgressView view;

	@Before
	public void resetLoader() {
		// isPause is static and one test pauses the loader, so every test starts with drawing
		// allowed, whatever ran before.
		DrawThread.isPause = false;
	}

	@After
	public void stopDrawing() {
		// drawThread is static and becomes null once a surface is destroyed, so only a thread
		// still running is ended; view is the one from the latest load.
		if (ProgressView.drawThread != null) {
			view.surfaceDestroyed(screen);
		}
	}

	private static ProgressView viewOf(Activity loader) {
		return (ProgressView) ((ViewGroup) loader.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Starts the loader on that channel (the base one when pkg is null) and its drawing on a screen of that size. */
	private ActivityController<? extends XiYouJiLoaderActivity> load(String pkg, String channel, int width, int height) {
		Class<? extends XiYouJiLoaderActivity> loaderClass = XiYouJiLoaderActivity.class;
		if (pkg != null) {
			install(pkg, channel);
			loaderClass = Loader.class;
		}
		ActivityController<? extends XiYouJiLoaderActivity> loader = Robolectric.buildActivity(loaderClass).setup();
		view = viewOf(loader.get());
		screen = new BitmapHolder(width, height);
		view.surfaceCreated(screen);
		return loader;
	}

	/**
	 * Looks for any non-black pixel in rows top to bottom-1 across x 200 to 599, which finds a
	 * line of text without depending on its glyphs.
	 */
	private static boolean hasTextIn(Bitmap frame, int top, int bottom) {
		for (int y = top; y < bottom; y++) {
			for (int x = 200; x < 600; x++) {
				if (frame.getPixel(x, y) != Color.BLACK) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void loadingScreenDrawsBarGameNameAndTips() throws Exception {
		load(null, null, 800, 480);
		// freshFrame makes sure the checked frame was drawn wholly after setup, and again after
		// each progress change. The bar lies on row 328: LEFT at x 140, the track from 160, RIGHT
		// at 660 and black at 664 beyond it. The name is checked at 320 - 24 - 20 = 276, and text
		// is expected in bands 340 to 365 and 380 to 405.
		Bitmap frame = screen.freshFrame();
		assertEquals(Color.BLACK, frame.getPixel(10, 10));
		assertEquals(LEFT, frame.getPixel(140, 328));
		assertEquals(CENTER, frame.getPixel(160, 328));
		assertEquals(CENTER, frame.getPixel(400, 328));
		assertEquals(RIGHT, frame.getPixel(660, 328));
		assertEquals(Color.BLACK, frame.getPixel(664, 328));
		assertEquals(GAME_NAME, frame.getPixel(400, 320 - 24 - 20));
		assertTrue(hasTextIn(frame, 340, 365));
		assertTrue(hasTextIn(frame, 380, 405));

		// Half progress fills to x 300 but not to 410; full progress fills to 645 while the right
		// end at 660 keeps its own colour.
		view.progress = 50;
		frame = screen.freshFrame();
		assertEquals(FRONT, frame.getPixel(300, 328));
		assertEquals(CENTER, frame.getPixel(410, 328));

		view.progress = 100;
		frame = screen.freshFrame();
		assertEquals(FRONT, frame.getPixel(645, 328));
		assertEquals(RIGHT, frame.getPixel(660, 328));
	}

	@Test
	@Config(qualifiers = "w400dp-h240dp-mdpi")
	public void loadingScreenIsScaledToOtherScreens() throws Exception {
		// On a 400x240 screen every coordinate halves: bar row 328 becomes 164, x 140 and 660
		// become about 71 and 329, and the name row 276 becomes 138.
		load(null, null, 400, 240);
		assertTrue(Constants.scaled);
		Bitmap frame = screen.freshFrame();
		assertEquals(LEFT, frame.getPixel(71, 164));
		assertEquals(RIGHT, frame.getPixel(329, 164));
		assertEquals(GAME_NAME, frame.getPixel(200, 138));
		assertEquals(Color.BLACK, frame.getPixel(200, 235));
	}

	/**
	 * The first pixel of gameNameBmp tells which image was chosen; 0 means the view chose none.
	 */
	private int gameNameColour(String pkg, String channel) {
		install(pkg, channel);
		ProgressView art = viewOf(Robolectric.buildActivity(Loader.class).setup().get());
		return art.gameNameBmp == null ? 0 : art.gameNameBmp.getPixel(0, 0);
	}

	@Test
	public void gameNameImageIsPickedByPackageAndChannel() {
		// The p37wan and kudong rows pick by channel: p37wan13 and kudong01 get their own images,
		// while channel kudong keeps the base GAME_NAME image; qtds.qd1 and dzsf.abc are matched
		// by package prefix.
		assertEquals(0xffe04040, gameNameColour("cn.kk.xyj.p44755", "cn.kk.xyj.p44755"));
		assertEquals(0xffc02080, gameNameColour("cn.kk.xyj.p44755_03", "cn.kk.xyj.p44755_03"));
		assertEquals(0xff20a0a0, gameNameColour("cn.kk.xyj.qtds.qd1", "cn.kk.xyj.qtds"));
		assertEquals(0xff8080ff, gameNameColour("cn.kk.xyj.dzsf.abc", "cn.kk.xyj.dzsf"));
		assertEquals(0xffa0d040, gameNameColour("cn.kk.xyj.p37wan", "cn.kk.xyj.p37wan13"));
		assertEquals(0xff40c0ff, gameNameColour("cn.kk.xyj.yywan.yy1", "cn.kk.xyj.yywan.yy1"));
		assertEquals(0xffc08040, gameNameColour("cn.kk.xyj.kudong", "cn.kk.xyj.kudong01"));
		assertEquals(GAME_NAME, gameNameColour("cn.kk.xyj.kudong", "cn.kk.xyj.kudong"));

		assertEquals(0xffff80c0, gameNameColour("cn.kk.xyj.p8849g", "cn.kk.xyj.p8849g07"));
		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		// This Loader runs on the pair installed just above, so the two lines must stay in this
		// order; the p8849g07 image is drawn near the top, at y 30.
		viewOf(Robolectric.buildActivity(Loader.class).setup().get()).drawGameName(new Canvas(frame));
		assertEquals(0xffff80c0, frame.getPixel(400, 30));
	}

	private Bitmap logoOf(String pkg) {
		// Package and channel are the same; the logo is drawn on a fresh, fully transparent
		// bitmap, so 0 at a point means nothing was drawn there.
		install(pkg, pkg);
		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		viewOf(Robolectric.buildActivity(Loader.class).setup().get()).drawGameLogo(new Canvas(frame));
		return frame;
	}

	@Test
	public void channelLogoCoversTheScreenOnlyInTheFirstThreeSeconds() throws Exception {
		load("cn.kk.xyj.dl", "cn.kk.xyj.dl", 800, 480);
		// The frames follow real time, so the test sleeps through the 3-second window instead of
		// idling the looper, after which the loading screen shows.
		Bitmap frame = screen.freshFrame();
		assertEquals(Color.WHITE, frame.getPixel(10, 10));
		assertEquals(0xffff8000, frame.getPixel(400, 240));
		Thread.sleep(3000);
		frame = screen.freshFrame();
		assertEquals(Color.BLACK, frame.getPixel(10, 10));
		assertEquals(LEFT, frame.getPixel(140, 328));

		assertEquals(0xff8040c0, logoOf("cn.kk.xyj.cmge").getPixel(400, 240));
		Bitmap duoku = logoOf("cn.kk.xyj.qt_DK");
		assertEquals(Color.WHITE, duoku.getPixel(10, 10));
		assertEquals(0xff2060ff, duoku.getPixel(400, 100));
		assertEquals(0xff20c0ff, duoku.getPixel(400, 330));
		assertEquals(0xff2020a0, duoku.getPixel(400, 440));
		Bitmap uc = logoOf("cn.kk.xyj.uc");
		assertEquals(Color.BLACK, uc.getPixel(10, 10));
		assertEquals(0xffff6020, uc.getPixel(400, 240));
		assertEquals(0xffffc020, uc.getPixel(400, 440));
		// dl.abc gets no logo, so the dl logo is picked by exact package.
		assertEquals(0, logoOf("cn.kk.xyj.dl.abc").getPixel(400, 240));
	}

	@Test
	public void renderLoopDrawsNothingWhilePausedAndEndsWithTheSurface() throws Exception {
		ActivityController<? extends XiYouJiLoaderActivity> loader = load(null, null, 800, 480);
		assertNotNull(screen.nextFrame());
		// The first half second lets a frame already being drawn post; the count must then stay
		// still for the next half second, and after resume a new frame must come within 5 seconds.
		loader.pause();
		assertTrue(DrawThread.isPause);
		Thread.sleep(500);
		int frames = screen.frames();
		Thread.sleep(500);
		assertEquals(frames, screen.frames());
		loader.resume();
		assertNotNull(screen.nextFrame());

		DrawThread thread = ProgressView.drawThread;
		// Destroying the surface must end the thread within 2 seconds and clear the static
		// drawThread.
		view.surfaceDestroyed(screen);
		thread.join(2000);
		assertFalse(thread.isAlive());
		assertNull(ProgressView.drawThread);
	}

	private static void network(ConnectivityManager connectivity, NetworkInfo.State state) {
		// Wi-Fi and mobile get the same state; DetailedState.valueOf(state.name()) works because
		// CONNECTED and DISCONNECTED exist under the same names in State and DetailedState.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
		}
	}

	@Test
	public void withoutNetworkADialogLeadsToTheSettingsAndTheGameFollowsOnReturn() {
		// The network is cut before setup, since the dialog is already showing when setup returns.
		ActivityController<XiYouJiLoaderActivity> loader = Robolectric.buildActivity(XiYouJiLoaderActivity.class);
		ConnectivityManager connectivity = loader.get().getSystemService(ConnectivityManager.class);
		network(connectivity, NetworkInfo.State.DISCONNECTED);
		loader.setup();
		XiYouJiLoaderActivity activity = loader.get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		// When the delay runs with no network, nothing is started (the settings intent was already
		// taken above). Once connected, pause and resume call enterGame from onResume, which now
		// starts the game.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		network(connectivity, NetworkInfo.State.CONNECTED);
		loader.pause().resume();
		assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelOnTheNetworkDialogOnlyClosesIt() {
		ActivityController<XiYouJiLoaderActivity> loader = Robolectric.buildActivity(XiYouJiLoaderActivity.class);
		network(loader.get().getSystemService(ConnectivityManager.class), NetworkInfo.State.DISCONNECTED);
		loader.setup();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(loader.get()).getNextStartedActivity());
	}

	@Test
	public void withNetworkTheGameStartsAfterTheLogoWindow() {
		// With Robolectric's default network no dialog shows. 2900 ms is just short of the delay
		// and 100 ms more runs it, after which the view shows STATUS_ENTER at 100 and the activity
		// is finishing.
		ActivityController<XiYouJiLoaderActivity> loader = Robolectric.buildActivity(XiYouJiLoaderActivity.class).setup();
		XiYouJiLoaderActivity activity = loader.get();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(ProgressView.STATUS_ENTER, viewOf(activity).status);
		assertEquals(100, viewOf(activity).progress);
		assertTrue(activity.isFinishing());
	}
}
