/*
 * Drives the game through whole jobs on several channels and checks the outcome by the Database
 * fields and by the calls recorded with ChannelSdk, each in the form "Class.method[args]". The
 * tests cover the login flow, charge routing, order ids, lifecycle hooks, the back key and the
 * choice of adapter by channel and UTILS_NAME. Each test starts from the state resetGame cleared.
 */
package cn.kk.xyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.kk.xyj.utils.Database;
import cn.kk.xyj.utils.PlatformUtils;
import cn.kk.xyj.utils.ScreenLogin;
import cn.kk.xyj.utils.UtilsCommon;
import cn.kk.xyj.utils.UtilsYywan;

import com.yayawanhorizontal.FloatService;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GameJobsTest extends ChannelTest {

	@Test
	public void startOnBaseChannelShowsThePlainLoginLayer() {
		// The plain activity answers the test application's own package rather than one installed
		// here, so the base flow is expected: the plain login layer, no main screen and no SDK
		// call.
		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals("LoginLayer", Database.screenLogin.layer);
		assertNull(Database.screenXYJ);
		assertTrue(calls().isEmpty());
	}

	@Test
	public void startOnSdkChannelInitsTheSdkAndSignsIn() {
		// Channel p44755 runs the Qtld adapter: init and then login are recorded, the login
		// succeeds within the same call as a guest user, and the main screen exists once start
		// returns.
		start("cn.kk.xyj.p44755", "cn.kk.xyj.p44755");
		assertEquals(Arrays.asList("UtilsQtld.init[]", "UtilsQtld.login[]"), calls());
		assertEquals("LoginQtldLayer", Database.screenLogin.layer);
		assertTrue(Database.screenLogin.userId.startsWith("guest"));
		assertNotNull(Database.screenXYJ);
	}

	@Test
	public void loginSuccessTakesTheServersRoleIntoTheMainScreen() {
		// The first login of a new user records createRole before enterGame; the role id is
		// positive, and the server id comes out as 1.
		start("cn.kk.xyj.kankan", "cn.kk.xyj.kankan");
		ScreenLogin screen = Database.screenLogin;
		assertEquals(Arrays.asList("UtilsKankan.init[]", "UtilsKankan.login[]", "UtilsKankan.createRole[]",
				"UtilsKankan.enterGame[]"), calls());
		assertNotNull(screen.token);
		int roleId = Database.me.getRoleId();
		assertTrue(roleId > 0);
		assertEquals(1, Database.selectServerData.getServerId());

		// the same user again: the server's role, no new role
		calls().clear();
		// Cleared so that the assertion below proves the second loginSuccess rebuilt the main
		// screen.
		Database.screenXYJ = null;
		// Same user id: the server hands back the existing role, so only enterGame is recorded,
		// not createRole.
		screen.loginSuccess(screen.userId, "token2");
		assertEquals(roleId, Database.me.roleId);
		assertEquals(Arrays.asList("UtilsKankan.enterGame[]"), calls());
		assertNotNull(Database.screenXYJ);
	}

	@Test
	public void loginFailureStaysOnTheLoginLayerWithTheMessage() {
		// A failed login changes only the message: the layer stays, and neither the main screen
		// nor a role is set.
		Robolectric.buildActivity(GameActivity.class).setup();
		Database.screenLogin.loginFailed("密码错误");
		assertEquals("LoginLayer", Database.screenLogin.layer);
		assertEquals("密码错误", Database.screenLogin.message);
		assertNull(Database.screenXYJ);
		assertNull(Database.me);
	}

	@Test
	public void chargeGoesToTheChannelsChargeRoute() {
		// Each charge route needs the main screen, so a login is done by hand first. The base
		// channel then opens LayerCharge, gfan opens LayerCommonCharge, and mm puts a confirm
		// message on the VIP layer.
		Robolectric.buildActivity(GameActivity.class).setup();
		Database.screenLogin.loginSuccess("base", "t");
		PlatformUtils.openPlatformCharge();
		assertEquals("LayerCharge", Database.screenXYJ.layer);

		start("cn.kk.xyj.gfan", "cn.kk.xyj.gfan");
		Database.screenLogin.loginSuccess("gfan", "t");
		PlatformUtils.openPlatformCharge();
		assertEquals("LayerCommonCharge", Database.screenXYJ.layer);

		start("cn.kk.xyj.mm", "cn.kk.xyj.mm");
		Database.screenLogin.loginSuccess("mm", "t");
		PlatformUtils.openPlatformCharge();
		assertTrue(Database.screenXYJ.layerVip.confirm.contains("无法进行充值"));
	}

	@Test
	public void sdkChargeSendsANewOrderIdAndTheExtraInfo() {
		start("cn.kk.xyj.p44755", "cn.kk.xyj.p44755");
		// The extra info is server 1 followed by this role, for example "1_7". The order id must
		// start with it and end in a time and a counter.
		String extra = "1_" + Database.me.roleId;
		PlatformUtils.openPlatformCharge();
		PlatformUtils.openPlatformCharge();
		String first = calls().get(calls().size() - 2);
		assertTrue(first, first.matches("UtilsQtld\\.recharge\\[" + extra + "_\\d+_\\d+, " + extra + "\\]"));
		// Two charges in a row must carry different order ids; the counter keeps them apart even
		// within one millisecond.
		assertNotEquals(first, lastCall());
	}

	@Test
	public void priceChargesReachTheirSdk() {
		start("cn.kk.xyj.pps", "cn.kk.xyj.pps");
		Database.screenLogin.loginSuccess("pps", "t");
		String role = Integer.toString(Database.me.roleId);
		// The price comes first in each record; the AnZhiData and FreeSkyData records then carry
		// an order id that begins with server 1 and the role id.
		PlatformUtils.chargePps(30);
		assertEquals("UtilsPps.ppsPayment[30, " + role + ", 1, ]", lastCall());
		PlatformUtils.chargeAnzhi(10);
		assertTrue(lastCall().startsWith("AnZhiData.charge[10, 1_" + role + "_"));
		PlatformUtils.chargeFreeSky(20);
		assertTrue(lastCall().startsWith("FreeSkyData.charge[20, 1_" + role + "_"));
	}

	@Test
	public void forumAndUserCenterReachTheSdk() {
		// The forum on p44755 and the user center on kugou each reach their own adapter's method;
		// kugou's is named userCenter.
		start("cn.kk.xyj.p44755", "cn.kk.xyj.p44755");
		PlatformUtils.openPlatformOpenBBS();
		assertEquals("UtilsQtld.openBbs[]", lastCall());

		start("cn.kk.xyj.kugou", "cn.kk.xyj.kugou");
		PlatformUtils.enterUserCenter();
		assertEquals("UtilsKugou.userCenter[]", lastCall());
	}

	@Test
	public void changeAccountSignsOutAndShowsTheLoginScreenAgain() {
		start("cn.kk.xyj.dl", "cn.kk.xyj.dl");
		ScreenLogin before = Database.screenLogin;
		calls().clear();
		// Changing account logs the SDK out first, then opens a new login screen object that signs
		// in as a different user on LoginQtldLayer.
		PlatformUtils.changeAccount();
		assertEquals("UtilsDl.logout[]", calls().get(0));
		assertNotSame(before, Database.screenLogin);
		assertEquals("LoginQtldLayer", Database.screenLogin.layer);
		assertFalse(before.userId.equals(Database.screenLogin.userId));
	}

	@Test
	public void lifecycleAndBackReachTheSdk() {
		// After setup, the newest record is onResume; each lifecycle step then leaves its own hook
		// as the newest call.
		ActivityController<Game> game = start("cn.kk.xyj.other", "cn.kk.xyj.other", "UTILS_NAME", "UtilsCommon");
		assertEquals("UtilsCommon.onResume[]", lastCall());
		game.pause();
		assertEquals("UtilsCommon.onPause[]", lastCall());
		game.stop();
		assertEquals("UtilsCommon.onStop[]", lastCall());
		game.get().onBackPressed();
		assertEquals("UtilsCommon.showQuitDialog[]", lastCall());
		// The generic adapter answers false to the quit, so the activity finishes itself.
		assertTrue(game.get().isFinishing());
		game.destroy();
		assertEquals("UtilsCommon.onDestroy[]", lastCall());

		// 8849g23's SDK takes over the quit: the game stays
		PlatformUtils.sdkBase = null;
		// sdkBase was cleared so that the UtilsCommon adapter from above does not answer. Here the
		// CHANNEL value, not the package name, picks the Utils91For8849g adapter, whose quit keeps
		// the activity running.
		Activity sdkQuit = start("cn.kk.xyj.p8849g", "cn.kk.xyj.p8849g23").get();
		sdkQuit.onBackPressed();
		assertEquals("Utils91For8849g.quit[]", lastCall());
		assertFalse(sdkQuit.isFinishing());
	}

	@Test
	public void genericAdapterIsLoadedByUtilsNameAndServesUnnamedChannels() {
		start("cn.kk.xyj.other", "cn.kk.xyj.other", "UTILS_NAME", "UtilsCommon");
		// UTILS_NAME set to UtilsCommon on a channel without its own adapter installs the generic
		// adapter. It then runs the full sign-in: init, login, createRole and enterGame, followed
		// by onResume.
		assertTrue(PlatformUtils.sdkBase instanceof UtilsCommon);
		assertEquals(Arrays.asList("UtilsCommon.init[]", "UtilsCommon.login[]", "UtilsCommon.createRole[]",
				"UtilsCommon.enterGame[]", "UtilsCommon.onResume[]"), calls());
		PlatformUtils.openPlatformCharge();
		assertTrue(lastCall().startsWith("UtilsCommon.recharge["));

		// a named channel keeps its own adapter
		PlatformUtils.sdkBase = null;
		calls().clear();
		// A channel with its own adapter starts with UtilsDl's init and login even though
		// UTILS_NAME names UtilsCommon.
		start("cn.kk.xyj.dl", "cn.kk.xyj.dl", "UTILS_NAME", "UtilsCommon");
		assertEquals(Arrays.asList("UtilsDl.init[]", "UtilsDl.login[]"), calls().subList(0, 2));
	}

	@Test
	public void withoutOrWithAWrongUtilsNameThereIsNoGenericAdapter() {
		start("cn.kk.xyj.other", "cn.kk.xyj.other");
		assertNull(PlatformUtils.sdkBase);
		// A missing or unknown UTILS_NAME leaves sdkBase null and records no call; this holds
		// across both starts, since the calls are not cleared between them.
		start("cn.kk.xyj.other", "cn.kk.xyj.other", "UTILS_NAME", "UtilsNone");
		assertNull(PlatformUtils.sdkBase);
		assertTrue(calls().isEmpty());
	}

	@Test
	public void channelInfoFollowsPackageChannelAndMetaData() {
		// bind reads channel info without starting the game. On p44755 with all three flags set,
		// the getQQGroup and getServicesNo strings, the forum button and the show type come out as
		// asserted.
		bind("cn.kk.xyj.p44755", "cn.kk.xyj.p44755", "SHOW_QQ_GROUP", true, "SHOW_SERVICE_NO", true, "SHOW_BBS", true);
		assertEquals("客服QQ：10000004", PlatformUtils.getQQGroup());
		assertEquals("客服电话：0000-0000004", PlatformUtils.getServicesNo());
		assertTrue(PlatformUtils.showBbsButton());
		assertEquals(19, PlatformUtils.getShowType());

		// On qt_DK the contact strings are empty and the forum button stays hidden even with
		// SHOW_BBS true, so the channel decides as well as the flag.
		bind("cn.kk.xyj.qt_DK", "cn.kk.xyj.qt_DK", "SHOW_BBS", true);
		assertEquals("", PlatformUtils.getQQGroup());
		assertEquals("", PlatformUtils.getServicesNo());
		assertFalse(PlatformUtils.showBbsButton());
	}

	@Test
	public void yywanSignsInPaysAndSwitchesAccountThroughItsSdk() {
		// Channel yywan signs in straight from start: the login layer is LoginCommonLayer, and the
		// only record is the SDK login.
		Activity game = start("cn.kk.xyj.yywan", "cn.kk.xyj.yywan").get();
		assertEquals("LoginCommonLayer", Database.screenLogin.layer);
		assertEquals(Arrays.asList("YayaWan.login[]"), calls());
		assertNotNull(Database.screenXYJ);

		UtilsYywan.recharge(6);
		// The payment record holds the order id, the amount 6, a 0 and the extra info, in that
		// order.
		assertTrue(lastCall().matches("YayaWan\\.payment\\[1_\\d+_\\d+_\\d+ 6 0 1_\\d+\\]"));
		UtilsYywan.startAnimation(game);
		assertEquals("YayaWan.animation[]", lastCall());

		PlatformUtils.logout();
		// Logout records the account switch as the second-to-last call and stops FloatService.
		assertEquals("YayaWan.OtherAcount[]", calls().get(calls().size() - 2));
		assertEquals(FloatService.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void yywanFloatViewShowsWhileTheGameRuns() {
		// Package yywan.abc gets the LoginYywanExLayer login layer; FloatService starts with the
		// game and stops on pause.
		ActivityController<Game> game = start("cn.kk.xyj.yywan.abc", "cn.kk.xyj.yywan.abc");
		assertEquals("LoginYywanExLayer", Database.screenLogin.layer);
		Intent started = shadowOf(game.get()).getNextStartedService();
		assertEquals(FloatService.class.getName(), started.getComponent().getClassName());
		game.pause();
		assertEquals(FloatService.class.getName(), shadowOf(game.get()).getNextStoppedService().getComponent().getClassName());
	}
}
