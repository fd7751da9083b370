/*
 * Starts the loader the way a device launch would, under Robolectric. It runs the base classes,
 * or, when xyj.package is given, installs that channel through ChannelTest and runs the Loader and
 * Game classes. The first frame drawn onto an 800x480 BitmapHolder is written out as a PNG, and
 * the main looper is then advanced by the loader's 3-second delay. The game activity is built from
 * whatever intent the loader started, and its login and role state is printed.
 */
package cn.kk.xyj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import cn.kk.xyj.utils.Database;
import cn.kk.xyj.vc.BitmapHolder;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: launches the loader as a device would, saves its first frame as target/loading.png,
 * goes on into the game and prints where it arrived. Another channel:
 * -Dxyj.package=PACKAGE -Dxyj.channel=CHANNEL (see README).
 */
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class Start extends ChannelTest {

	@Test
	public void start() throws Exception {
		String pkg = System.getProperty("xyj.package");
		Class<? extends XiYouJiLoaderActivity> loaderClass = XiYouJiLoaderActivity.class;
		Class<? extends GameActivity> gameClass = GameActivity.class;
		if (pkg != null) {
			// Without xyj.channel the package also serves as the channel.
			install(pkg, System.getProperty("xyj.channel", pkg));
			loaderClass = Loader.class;
			gameClass = Game.class;
		}
		ActivityController<? extends XiYouJiLoaderActivity> loader = Robolectric.buildActivity(loaderClass).setup();
		BitmapHolder screen = new BitmapHolder(800, 480);
		loader.get().progressView.surfaceCreated(screen);
		Bitmap frame = screen.nextFrame();
		// FileOutputStream creates no folders, so the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/loading.png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("loading screen saved as target/loading.png");

		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		// Ending the surface stops the drawing thread before the game is built.
		loader.get().progressView.surfaceDestroyed(screen);
		Intent game = shadowOf(loader.get()).getNextStartedActivity();
		// No started intent means enterGame found no connection when the delay ran.
		if (game == null) {
			System.out.println("the loader is waiting for the network");
			return;
		}
		Robolectric.buildActivity(gameClass, game).setup();
		System.out.println("login layer: " + Database.screenLogin.layer + ", signed in: " + Database.screenLogin.userId);
		System.out.println(Database.screenXYJ == null ? "the game waits on its login screen"
				: "the game arrived at its main screen, role " + Database.me.roleId + " on server "
						+ Database.selectServerData.serverId);
	}
}
