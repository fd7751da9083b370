/*
 * Base for Robolectric tests that pose as another channel's install. install registers a package
 * whose application meta-data holds CHANNEL and extra keys, and the Game and Loader subclasses
 * answer that package name, so LSystem's meta-data lookup reads it. start runs the full activity
 * setup on that channel, while bind only points LSystem at an unstarted activity. resetGame clears
 * the static game state and the recorded SDK calls before each test.
 */
package cn.kk.xyj;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import cn.kk.game.core.LSystem;
import cn.kk.xyj.utils.Database;
import cn.kk.xyj.utils.PlatformUtils;

import com.channelsdk.ChannelSdk;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game and its loader as a device of another channel would: the activity's package answers the
 * channel's package name, whose manifest meta-data is installed with it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTest {

	/**
	 * Static because the activity instances Robolectric builds read it through getPackageName;
	 * each install overwrites it.
	 */
	protected static String packageName;

	public static class Game extends GameActivity {
		@Override
		public String getPackageName() {
			return packageName;
		}
	}

	public static class Loader extends XiYouJiLoaderActivity {
		@Override
		public String getPackageName() {
			return packageName;
		}
	}

	@Before
	public void resetGame() {
		// Database and PlatformUtils keep their state in statics, so without this, one test's
		// adapter, login or recorded calls would carry into the next.
		PlatformUtils.sdkBase = null;
		Database.screenLogin = null;
		Database.screenXYJ = null;
		Database.me = null;
		Database.selectServerData = null;
		ChannelSdk.calls.clear();
		ChannelSdk.paid = false;
	}

	/** Installs the package with CHANNEL and the given meta-data (name, value, ...). */
	protected static void install(String pkg, String channel, Object... meta) {
		packageName = pkg;
		Bundle data = new Bundle();
		data.putString("CHANNEL", channel);
		// Pairs are read as name, then value. For example, ("SHOW_BBS", true) is stored with
		// putBoolean, and ("UTILS_NAME", "UtilsCommon") with putString. An odd count throws
		// ArrayIndexOutOfBoundsException, and a value that is neither String nor Boolean throws
		// ClassCastException.
		for (int i = 0; i < meta.length; i += 2) {
			if (meta[i + 1] instanceof Boolean) {
				data.putBoolean((String) meta[i], (Boolean) meta[i + 1]);
			} else {
				data.putString((String) meta[i], (String) meta[i + 1]);
			}
		}
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.metaData = data;
		// Registered with Robolectric's shadow package manager, so getApplicationInfo with
		// GET_META_DATA under this name returns the Bundle above.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Starts the game on that channel. */
	protected static ActivityController<Game> start(String pkg, String channel, Object... meta) {
		install(pkg, channel, meta);
		// setup drives create, start and resume, so onCreate's SDK setup and login, and onResume's
		// hook, all run before this returns.
		return Robolectric.buildActivity(Game.class).setup();
	}

	/** Binds LSystem to that channel's activity without starting the game. */
	protected static void bind(String pkg, String channel, Object... meta) {
		install(pkg, channel, meta);
		// get() builds the activity without running its lifecycle, so only LSystem sees the
		// channel and no SDK call is made.
		LSystem.setActivity(Robolectric.buildActivity(Game.class).get());
	}

	protected static List<String> calls() {
		return ChannelSdk.calls;
	}

	protected static String lastCall() {
		// Throws IndexOutOfBoundsException when nothing has been recorded.
		return calls().get(calls().size() - 1);
	}
}
