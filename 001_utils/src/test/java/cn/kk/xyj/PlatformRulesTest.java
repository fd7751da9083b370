/*
 * Checks how PlatformUtils picks an SDK, a login layer, a show type, units, resource paths and
 * contact lines from a package and channel pair. Each row calls bind or start from ChannelTest
 * with its pair, then makes one PlatformUtils call. It then reads back what that call left: the
 * newest entry of lastCall, the layer on Database.screenLogin, a number or a string. The rows show
 * that a rule may test the package or the channel, exactly or by prefix, and that the first rule
 * that matches decides.
 */
package cn.kk.xyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.kk.xyj.utils.Database;
import cn.kk.xyj.utils.PlatformUtils;
import cn.kk.xyj.utils.ScreenLogin;

import org.junit.Test;

/**
 * The routing rules: the first matching predicate wins; some match a package or channel exactly,
 * others by prefix.
 */
public class PlatformRulesTest extends ChannelTest {

	/**
	 * The failure message carries the package and channel, so a broken row names itself; the
	 * expected text is the recorded call written as Class.method[arguments].
	 */
	private static void assertInit(String pkg, String channel, String call) {
		bind(pkg, channel);
		PlatformUtils.initPlatform();
		assertEquals(pkg + " / " + channel, call, lastCall());
	}

	@Test
	public void initPicksTheFirstMatchingSdk() {
		// The first two rows share a package and differ only in channel, and channel p360a gives
		// Utils360, so a rule matching that channel is tried before the p44755_360 package rule.
		// For channel p37wan_360a it goes the other way: the p37wan package wins and gives
		// P_37WAN, while an unrelated package with that channel falls to Utils360.
		assertInit("cn.kk.xyj.p44755_360", "cn.kk.xyj.p360a", "Utils360.init[]");
		assertInit("cn.kk.xyj.p44755_360", "cn.kk.xyj.p44755_360", "UtilsQtld.init[]");
		assertInit("cn.kk.xyj.p44755_06", "cn.kk.xyj.p44755_06", "UtilsQtld.init[]");
		assertInit("cn.kk.xyj.p37wan01", "cn.kk.xyj.p37wan01", "Utils5gwan.init[P_37WAN_01]");
		assertInit("cn.kk.xyj.p37wan", "cn.kk.xyj.p37wan_360a", "Utils5gwan.init[P_37WAN]");
		assertInit("cn.kk.xyj.other", "cn.kk.xyj.p37wan_360a", "Utils360.init[]");
		assertInit("cn.kk.xyj.qtds.abc", "cn.kk.xyj.qtds", "Utils5gwan.init[P_QTDS]");
		assertInit("cn.kk.xyj.p8849g", "cn.kk.xyj.p8849g24", "Utils360.init[]");
		assertInit("cn.kk.xyj.mi.abc", "cn.kk.xyj.mi", "UtilsQtXiaomi.init[]");
		assertInit("cn.kk.xyj.cmge", "cn.kk.xyj.kudong01", "UtilsCmge.init[]");
	}

	private static void assertLoginLayer(String pkg, String channel, String layer) {
		bind(pkg, channel);
		// A fresh ScreenLogin before each call means a layer left by an earlier row cannot make
		// this row pass.
		Database.screenLogin = new ScreenLogin();
		PlatformUtils.openPlatformLoginLayer();
		assertEquals(pkg + " / " + channel, layer, Database.screenLogin.layer);
	}

	@Test
	public void loginLayerFollowsPackageThenChannel() {
		assertLoginLayer("cn.kk.xyj.uc", "cn.kk.xyj.uc", "LoginUCLayer");
		// With channel dj the package is tried first: p91 gives Login91Layer, while an unrelated
		// package gets LoginDjLayer. The sub-packages dzsf.abc and koohoo.abc share layers with
		// other pairs, and iapp.abc ends at LoginLayer like the plain other/other pair.
		assertLoginLayer("cn.kk.xyj.p91", "cn.kk.xyj.dj", "Login91Layer");
		assertLoginLayer("cn.kk.xyj.other", "cn.kk.xyj.dj", "LoginDjLayer");
		assertLoginLayer("cn.kk.xyj.other", "cn.kk.xyj.91jr", "LoginCommonLayer");
		assertLoginLayer("cn.kk.xyj.kugou", "cn.kk.xyj.kugou", "LoginQtldLayer");
		assertLoginLayer("cn.kk.xyj.p37wan", "cn.kk.xyj.p37wan", "Login5gwanLayer");
		assertLoginLayer("cn.kk.xyj.p37wan01", "cn.kk.xyj.p37wan01", "Login37wanExLayer");
		assertLoginLayer("cn.kk.xyj.dzsf.abc", "cn.kk.xyj.dzsf", "Login37wanExLayer");
		assertLoginLayer("cn.kk.xyj.iapp.abc", "cn.kk.xyj.iapp", "LoginLayer");
		assertLoginLayer("cn.kk.xyj.koohoo.abc", "cn.kk.xyj.koohoo", "LoginCommonLayer");
		assertLoginLayer("cn.kk.xyj.other", "cn.kk.xyj.p8849g07", "Login8849GameLayer");
		assertLoginLayer("cn.kk.xyj.other", "cn.kk.xyj.other", "LoginLayer");
	}

	@Test
	public void showTypeMatchesPrefixFamiliesBeforeExactPackages() {
		// iapp and mi match as package prefixes, but pps matches only as the exact package:
		// pps.abc with the same channel falls through to 0.
		bind("cn.kk.xyj.iapp.abc", "cn.kk.xyj.iapp");
		assertEquals(29, PlatformUtils.getShowType());
		bind("cn.kk.xyj.mi.abc", "cn.kk.xyj.mi");
		assertEquals(44, PlatformUtils.getShowType());
		bind("cn.kk.xyj.mm", "cn.kk.xyj.mm");
		assertEquals(37, PlatformUtils.getShowType());
		bind("cn.kk.xyj.pps", "cn.kk.xyj.pps");
		assertEquals(16, PlatformUtils.getShowType());
		bind("cn.kk.xyj.pps.abc", "cn.kk.xyj.pps");
		assertEquals(0, PlatformUtils.getShowType());
	}

	@Test
	public void unitsAreLookedUpByShowType() {
		bind("cn.kk.xyj.p37wan02", "cn.kk.xyj.p37wan02");
		// getShowType's result is used directly as an array index, so every value it can return
		// must lie inside both Plat_Unit and Plat_FullUnit.
		assertEquals("人民币", PlatformUtils.Plat_FullUnit[PlatformUtils.getShowType()]);
		bind("cn.kk.xyj.p44755_dj", "cn.kk.xyj.p44755_dj");
		assertEquals("元", PlatformUtils.Plat_Unit[PlatformUtils.getShowType()]);
		assertEquals("人民币", PlatformUtils.Plat_FullUnit[PlatformUtils.getShowType()]);
	}

	@Test
	public void resourcePathRemapsOnly37wanNumbers() {
		// Only some 37wan numbers are remapped, 37wan13 even to another family; 37wan30, a
		// non-numeric suffix, other families and null come back as given.
		assertEquals("qtdsxx", PlatformUtils.getResourcePath("37wan13"));
		assertEquals("37wan02", PlatformUtils.getResourcePath("37wan12"));
		assertEquals("37wan10", PlatformUtils.getResourcePath("37wan23"));
		assertEquals("37wan01", PlatformUtils.getResourcePath("37wan25"));
		assertEquals("37wan30", PlatformUtils.getResourcePath("37wan30"));
		assertEquals("37wanx", PlatformUtils.getResourcePath("37wanx"));
		assertEquals("8849g07", PlatformUtils.getResourcePath("8849g07"));
		assertNull(PlatformUtils.getResourcePath(null));
	}

	@Test
	public void the5gwanNoContactPackagesHaveNoForumNorContactLines() {
		// Both flags are on for qtds.mi, yet it gets no forum call and empty contact lines, so
		// that package overrides the flags, while qtds.abc follows SHOW_QQ_GROUP. Clearing the
		// recorded calls first leaves only what openPlatformOpenBBS records to be counted.
		start("cn.kk.xyj.qtds.mi", "cn.kk.xyj.qtds", "SHOW_QQ_GROUP", true, "SHOW_SERVICE_NO", true);
		calls().clear();
		PlatformUtils.openPlatformOpenBBS();
		assertEquals(0, calls().size());
		assertEquals("", PlatformUtils.getQQGroup());
		assertEquals("", PlatformUtils.getServicesNo());
		bind("cn.kk.xyj.qtds.abc", "cn.kk.xyj.qtds", "SHOW_QQ_GROUP", true);
		assertEquals("游戏QQ群：10000005", PlatformUtils.getQQGroup());
		bind("cn.kk.xyj.qtds.abc", "cn.kk.xyj.qtds", "SHOW_QQ_GROUP", false);
		assertEquals("", PlatformUtils.getQQGroup());
	}

	@Test
	public void a5gwanLogoutOnlyChangesTheSdkAccount() {
		start("cn.kk.xyj.p5gwan", "cn.kk.xyj.p5gwan");
		ScreenLogin before = Database.screenLogin;
		// Logout on a 5gwan package ends in Utils5gwan.changeAccount and keeps the same
		// ScreenLogin object, so no new login screen is built.
		PlatformUtils.logout();
		assertEquals("Utils5gwan.changeAccount[]", lastCall());
		assertSame(before, Database.screenLogin);
	}
}
