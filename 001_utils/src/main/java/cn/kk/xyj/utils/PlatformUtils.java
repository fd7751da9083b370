/*
 * Routes the game's login, logout, payment, forum, statistics and lifecycle actions to the helper
 * class for the distribution channel the running build belongs to. The build is identified by its
 * package name from LSystem.getPackageName, matched exactly or by prefix against ALLPlatforms
 * entries or literals, or by the channel meta-data string from LSystem.getChannelMetaData. Each
 * dispatcher is an if/else chain, so the first predicate that matches wins, and branch order
 * decides the route for builds that match several predicates. The static sdkBase, loaded by
 * reflection in initSdkUtils, is the last-resort target in most chains and the first one in
 * openPlatformOpenBBS. Screens are reached through the shared Database fields, which several
 * dispatchers null-check before acting.
 */
package cn.kk.xyj.utils;

import android.text.TextUtils;

import cn.kk.game.core.LSystem;
import cn.kk.xyj.data.PlatformDatas;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * All members are static, so the class keeps no per-instance state, and every predicate re-reads
 * the package name or channel string on each call rather than caching the result.
 */
public class PlatformUtils {

	/**
	 * Assigned in this class only by initSdkUtils. While it is null, every "null != sdkBase"
	 * branch is skipped, so channels served only through this object do nothing until initSdkUtils
	 * has run successfully.
	 */
	public static UtilsBase sdkBase;

	/**
	 * The position of each entry is its platform index, and getShowType returns that index.
	 * Plat_Unit and Plat_FullUnit each hold 56 entries in the same order, so adding or reordering
	 * a package here means editing those arrays at the same position.
	 */
	public static final String[] ALLPlatforms = { "cn.kk.xyj", // 00
			"cn.kk.xyj.p91", // 01
			"cn.kk.xyj.sxh", // 02
			"cn.kk.xyj.uc", // 03
			"cn.kk.xyj.psxh", // 04
			"cn.kk.xyj.tcooee", // 05
			"cn.kk.xyj.baoruan", // 06
			"cn.kk.xyj.feiliu", // 07
			"cn.kk.xyj.uucun", // 08
			"cn.kk.xyj.gfan", // 09
			"cn.kk.xyj.qihoo", // 10
			"cn.kk.xyj.anzhi", // 11
			"cn.kk.xyj.sky", // 12
			"cn.kk.xyj.xiaomi", // 13
			"cn.kk.xyj.duokoo", // 14
			"cn.kk.xyj.idreamsky", // 15
			"cn.kk.xyj.pps", // 16
			"cn.kk.xyj.dj", // 17
			"cn.kk.xyj.tq", // 18
			"cn.kk.xyj.p44755", // 19
			"cn.kk.xyj.p5gwan", // 20
			"cn.kk.xyj.dl", // 21
			"cn.kk.xyj.wdj", // 22
			"cn.kk.xyj.p44755_360", // 23
			"cn.kk.xyj.p37wan", // 24
			"cn.kk.xyj.p37wan01", // 25
			"cn.kk.xyj.p37wan02", // 26
			"cn.kk.xyj.p37wan03", // 27
			"cn.kk.xyj.kugou", // 28
			"cn.kk.xyj.iapp", // 29
			"cn.kk.xyj.yywan", // 30
			"cn.kk.xyj.p44755_0", // 31
			"cn.kk.xyj.cmge", // 32
			"cn.kk.xyj.kankan", // 33
			"cn.kk.xyj.qtds", // 34
			"cn.kk.xyj.p360", // 35
			"cn.kk.xyj.qt_DK", // 36
			"cn.kk.xyj.mm", // 37
			"cn.kk.xyj.p8849g01", // 38
			"cn.kk.xyj.p8849g02", // 39
			"cn.kk.xyj.p8849g03", // 40
			"cn.kk.xyj.p8849g04", // 41
			"cn.kk.xyj.koohoo", // 42
			"cn.kk.xyj.dzsf", // 43
			"cn.kk.xyj.mi", // 44
			"cn.kk.xyj.dzf", // 45
			"cn.kk.xyj.nm.tsrj", // 46
			"cn.kk.xyj.nmsmsk", // 47
			"cn.kk.xyj.p8849g05", // 48
			"cn.kk.xyj.p8849g06", // 49
			"cn.kk.xyj.p8849g07", // 50
			"cn.kk.xyj.yzcmnm", // 51
			"cn.kk.xyj.smdld.kk", // 52
			"cn.kk.xyj.nmdjh", // 53
			"cn.kk.xyj.p37wan_360", // 54
			"cn.kk.xyj.p44755_dj" // 55
	};

	/**
	 * Charge labels indexed by the same positions as ALLPlatforms, starting from index 0. Indexes
	 * 1 and 13 carry their own wording, and the others share one label.
	 */
	public static final String[] Plat_ChargeName = { "充值", "91豆充值", "充值", "充值",
			"充值", "充值", "充值", "充值", "充值", "充值", "充值", "充值", "充值", "米币充值", "充值" };

	/**
	 * Short currency unit per platform index, with one entry for each of the 56 ALLPlatforms
	 * positions. Indexes 1 and 13 differ from the rest.
	 */
	public static final String[] Plat_Unit = { "元", "豆", "元", "元", "元", "元", "元", "元", "元", "元",
			"元", "元", "元", "米币", "元", "元", "元", "元", "元", "元",
			"元", "元", "元", "元", "元", "元", "元", "元", "元", "元",
			"元", "元", "元", "元", "元", "元", "元", "元", "元", "元",
			"元", "元", "元", "元", "元", "元", "元", "元", "元", "元",
			"元", "元", "元", "元", "元", "元" };

	/**
	 * Full currency name per platform index, also 56 entries long. Indexes 1, 13 and 22 differ
	 * from the default value.
	 */
	public static final String[] Plat_FullUnit = { "人民币", "91豆", "人民币", "人民币", "人民币",
			"人民币", "人民币", "人民币", "人民币", "人民币",
			"人民币", "人民币", "人民币", "米币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币",
			"人民币", "人民币", "豌豆币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币",
			"人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币",
			"人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币", "人民币",
			"人民币", "人民币", "人民币", "人民币", "人民币", "人民币" };

	/**
	 * Loads the channel-specific UtilsBase once. The class name comes from the UTILS_NAME
	 * meta-data, and its static getInstance is called reflectively. If anything fails, sdkBase
	 * stays null and a later call tries again. This has to run before initPlatform and the other
	 * dispatchers if their sdkBase fallback is to be reached.
	 */
	public static void initSdkUtils() {
		if (sdkBase == null) {
			// An empty or missing value means the build has no reflective helper. The method
			// returns early and all sdkBase fallbacks stay off.
			String classname = LSystem.getMetaData("UTILS_NAME");
			if(TextUtils.isEmpty(classname)) {
				System.err.println(">>>>>>>>>>>>>>>>> initSdkUtils classname is null!!!");
				return;
			}
			// The meta-data holds only the simple class name, so for example "UtilsFoo" resolves
			// to cn.kk.xyj.utils.UtilsFoo.
			classname = "cn.kk.xyj.utils." + classname;
			try {
				Class<?> clazz = Class.forName(classname);
				Method method = clazz.getDeclaredMethod("getInstance");
				// getInstance is static, so the argument passed to invoke is ignored as a
				// receiver. Any reflection failure, or a result that is not a UtilsBase
				// (ClassCastException), lands in the catch block and leaves sdkBase null.
				sdkBase = (UtilsBase) method.invoke(clazz);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(sdkBase != null) {
				System.out.println(">>>>>>>>>>>>>>>> initSdkUtils obj = " + sdkBase.toString());
			}
		}
	}
	
	/**
	 * Calls the init of the first matching channel helper. Builds that match no predicate reach
	 * sdkBase.init(), but only if initSdkUtils has already set it. Channels starting with
	 * cn.kk.xyj.p8849g other than 23 and 24 have no branch of their own here and fall through to
	 * the later tests.
	 */
	public static void initPlatform() {
		if (isQtldNormalPlatform() || isQtldTypePlatform() || isQtldHqsPlatform()) {
			UtilsQtld.init();
		} else if (isQtld360Platform()) {
			// Within the qtld 360 package prefix, the channel string picks the helper: a channel
			// starting with cn.kk.xyj.p360 gets Utils360, and any other gets UtilsQtld.
			if(isQtld360ExChannel()) {
				Utils360.init();
			} else {
				UtilsQtld.init();
			}
		} else if (isQtldDlPlatform()) {
			UtilsDl.init();
		} else if (isQtldWdjPlatform()) {
			UtilsWdj.init();
		} else if (isQtldKugouPlatform()) {
			UtilsKugou.init();
		} else if (isQtldDjPlatform()) {
			UtilsQtDj.init();
		} else if (isIappTypePlatform()) {
			UtilsIapp.init();
		} else if (isCmgePlatform()) {
			UtilsCmge.init();
		} else if (isKankanPlatform()) {
			UtilsKankan.init();
		} else if (isQtldDuoKuPlatform()) {
			UtilsDuoku.init();
		} else if (isMobileMarketPlatform()) {
			UtilsMM.init();
		} else if (is8849g23Platform()) {
			Utils91For8849g.init();
		} else if (is8849g24Platform()) {
			Utils360.init();
		} else if (is5gwanTypePlatform()) {
			if (is5gwanPlatform()) {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_5GWAN);
			} else if (is37wanPlatform()) {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_37WAN);
			} else if (is37wan01Platform()) {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_37WAN_01);
			} else if (is37wan02Platform()) {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_37WAN_02);
			} else if (is37wan03Platform()) {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_37WAN_03);
			} else if (is37wan360Platform()) {
				Utils360.init();
			} else {
				Utils5gwan.init(Utils5gwan.PLAT_TYPE.P_QTDS);
			}
		} else if (isKoohooPlatform()) {
			UtilsKoohoo.init();
		} else if (isUucunPlatform()) {
			UtilsUucun.init();
		} else if (isQtldXiaomiPlatform()) {
			UtilsQtXiaomi.init();
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.init();
		} else if (isKudongPlatform()) {
			UtilsKudong.init();
		} else if (sdkBase != null) {
			sdkBase.init();
		}
	}

	/**
	 * Does nothing until the login screen exists. Indexes 0 and 1 are compared by exact package
	 * name. Everything else goes through the predicates in order, and any build matching none of
	 * them gets the default login layer.
	 */
	public static void openPlatformLoginLayer() {
		if (null == Database.screenLogin) {
			return;
		}
		String packageName = LSystem.getPackageName();
		if (packageName.equals(ALLPlatforms[0])) {
			Database.screenLogin.toLoginLayer();
		} else if (packageName.equals(ALLPlatforms[1])) {
			Database.screenLogin.toLogin91Layer();
		} else if (isUcPlatform()) {
			// The class probe checks whether the SDK is packaged in the build. If Class.forName
			// throws, the default login layer is used instead of failing.
			try {
				Class.forName("cn.uc.gamesdk.UCLogLevel");
				Database.screenLogin.toLoginUCLayer();
			} catch (Exception ex) {
				Database.screenLogin.toLoginLayer();
			}
		} else if (isGfanPlatform()) {
			Database.screenLogin.toLoginGfanLayer();
		} else if (is360Platform()) {
			Database.screenLogin.toLogin360Layer();
		} else if (isFreeSkyPlatform()) {
			Database.screenLogin.toLoginFreeSkyLayer();
		} else if (isXiaoMiPlatform()) {
			Database.screenLogin.toLoginXiaoMiLayer();
		} else if (isIdreamskyPlatform()) {
			Database.screenLogin.toLoginIdreamskyLayer();
		} else if (isPpsPlatform()) {
			Database.screenLogin.toLoginPpsLayer();
		} else if (isDjPlatform()) {
			Database.screenLogin.toLoginDjLayer();
		} else if (isDjToNdPlatform()) {
			Database.screenLogin.toLoginCommonLayer();
		} else if (isTqPlatform()) {
			Database.screenLogin.toLoginTqLayer();
		} else if (isQtldPlatform()) {
			Database.screenLogin.toLoginQtldLayer();
		} else if (is5gwanPlatform() || is37wanPlatform()) {
			Database.screenLogin.toLogin5gwanLayer();
		} else if (is37wanExPlatform() || isQtdsTypePlatform() || isDzsfPlatform()) {
			Database.screenLogin.toLogin37wanExLayer();
		} else if (isQtldKugouPlatform()) {
			Database.screenLogin.toLoginQtldLayer();
		} else if (isIappTypePlatform() || isMobileMarketPlatform()) {
			Database.screenLogin.toLoginLayer();
		} else if (isYywanTypePlatform() || isKankanPlatform() || isKoohooPlatform() || isKudongPlatform()) {
			if (isYywanExTypePlatform()) {
				Database.screenLogin.toLoginYywanExLayer();
			} else {
				Database.screenLogin.toLoginCommonLayer();	
			}
		}  else if (is8849gTypePlatform()) {
			Database.screenLogin.toLogin8849GameLayer();
		} else {
			Database.screenLogin.toLoginLayer();
		}
	}

	/**
	 * Unlike the other dispatchers, sdkBase is tried first here, so a build that has a reflective
	 * helper always opens its forum through that helper whatever its package. The call is skipped
	 * entirely while the main screen is null.
	 */
	public static void openPlatformOpenBBS() {
		if (Database.screenXYJ == null) {
			return;
		}
		String packageName = LSystem.getPackageName();
		
		if(null != sdkBase) {
			sdkBase.openBbs();
		} else if (packageName.equals(ALLPlatforms[0]) || packageName.equals(ALLPlatforms[2])) {
			// 这两个包没有论坛入口
			return;
		} else if (packageName.equals(ALLPlatforms[1])) {
			Utils91.openBBS();
		} else if (isUucunPlatform()) {
			UtilsUucun.openBbs();
		} else if (isTqPlatform()) {
			UtilsTq.openBbs();
		} else if (isQtldPlatform()) {
			UtilsQtld.openBbs();
		} else if (is5gwanTypePlatform()) {
			// These 5gwan packages have no forum entry, so nothing happens for them.
			if (!is5gwanNoContactPlatform()) {
				if (is37wan360Platform()) {
					Utils360.openBbs();
				} else {
					Utils5gwan.openBbs();
				}
			}
		} else if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.openBbs();
			} else if (is8849g24Platform()) {
				Utils360.openBbs();
			} else {
				Utils8849g.openBbs();
			}
		}
	}

	/**
	 * Opens the payment flow for the current build, or does nothing while the main screen is null.
	 * Builds that match no predicate and have no sdkBase get the default charge layer.
	 */
	public static void openPlatformCharge() {
		if (Database.screenXYJ == null) {
			return;
		}
		String packageName = LSystem.getPackageName();
		if (packageName.equals(ALLPlatforms[0])) {
			LayerUtils.openLayerCharge();
		} else if (packageName.equals(ALLPlatforms[1])) {
			// A fresh random UUID serves as the order id on each call, so two taps create two
			// distinct orders.
			String orderId = UUID.randomUUID().toString();
			System.out.println("orderId = " + orderId);
			String extrainfo = GetByCondition.getChargeExtraInfo();
			// A null extra-info string aborts the payment before the helper is called, so no order
			// is placed.
			if (extrainfo == null) {
				return;
			}
			Utils91.charge(orderId, extrainfo);
		} else if (isUcPlatform()) {
			// If the probed SDK class is missing, the catch block swallows the exception and no
			// payment UI opens.
			try {
				Class.forName("cn.uc.gamesdk.UCLogLevel");
				UtilsUc.chargeUC();
			} catch (Exception ex) {

			}
		} else if (isUucunPlatform()) {
			UtilsUucun.recharge(1);
		} else if (isGfanPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (is360Platform()) {
			UtilsQihoo.charge360();
		} else if (isAnzhiPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isFreeSkyPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isXiaoMiPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.charge();
		} else if (isPpsPlatform()) {
			// The role id is converted to text and sent with the selected server id and an empty
			// trailing argument. This requires Database.me and Database.selectServerData to be
			// set.
			UtilsPps.ppsPayment(Integer.toString(Database.me.roleId),
					Database.selectServerData.serverId, "");
		} else if (isDjPlatform()) {
			UtilsDj.recharge();
		} else if (isTqPlatform()) {
			UtilsTq.recharge();
		} else if (isQtldNormalPlatform() || isQtldTypePlatform() || isQtldHqsPlatform()) {
			UtilsQtld.recharge();
		} else if (isQtld360Platform()) {
			if (isQtld360ExChannel()) {
				Utils360.recharge("http://203.0.113.149/passport/callback_360.jsp");
			} else {
				UtilsQtld.recharge();
			}
		} else if (is37wan360Platform()) {
			Utils360.recharge("http://203.0.113.153/passport/callback_37wan_360.jsp");
		} else if (is5gwanTypePlatform()) {
			Utils5gwan.recharge();
		} else if (isQtldDlPlatform()) {
			UtilsDl.recharge();
		} else if (isQtldWdjPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isQtldKugouPlatform()) {
			UtilsKugou.recharge();
		} else if (isQtldDjPlatform()) {
			UtilsQtDj.recharge();
		} else if (isIappTypePlatform() || isYywanTypePlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isMobileMarketPlatform()) {
			// Mobile-market packages cannot pay. Instead, a confirm dialog with a fixed contact
			// message opens on the VIP layer.
			StatusUtils
					.openCustomConfirm(
							Database.screenXYJ.layerVip,
							"很抱歉，由于渠道原因，您当前使用的游戏包无法进行充值，有任何疑问请联系官方客服。\\n\\nQQ：10000001 \\n电话：0000-0000001");
		} else if (isCmgePlatform()) {
			UtilsCmge.recharge();
		} else if (isKankanPlatform()) {
			UtilsKankan.recharge();
		} else if (isQtldDuoKuPlatform()) {
			UtilsDuoku.recharge();
		} else if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.recharge();
			} else if (is8849g24Platform()) {
				Utils360.recharge("http://203.0.113.103/passport/callback_8849_360.jsp");
			} else {
				Utils8849g.recharge();
			}
		} else if (isKoohooPlatform()) {
			UtilsKoohoo.recharge();
		} else if (isQtldXiaomiPlatform()) {
			LayerUtils.openLayerCommonCharge();
		} else if (isKudongPlatform()) {
			UtilsKudong.recharge();
		} else if (null != sdkBase) {
			sdkBase.recharge();
		} else {
			LayerUtils.openLayerCharge();
		}
	}

	/**
	 * Reports role creation to the channel. PPS needs the selected server id, and builds with no
	 * branch and no sdkBase report nothing.
	 */
	public static void statPlatformCreateRole() {
		if (isPpsPlatform()) {
			UtilsPps.createRole(Database.selectServerData.getServerId());
		} else if (isKankanPlatform()) {
			UtilsKankan.createRole();
		} else if (isCmgePlatform()) {
			UtilsCmge.getValidatedUser();
		} else if (null != sdkBase) {
			sdkBase.createRole();
		}
	}

	/**
	 * Reports entering the game. The 37wan 360 channel and the 8849g24 channel are deliberately
	 * skipped inside their families, and the other members of those families send the selected
	 * server id.
	 */
	public static void statPlatformEnterGame() {
		if (isPpsPlatform()) {
			UtilsPps.enterGame(Database.selectServerData.getServerId());
		} else if (is5gwanTypePlatform()) {
			if (!is37wan360Platform()) {
				Utils5gwan.enterGame(Database.selectServerData.getServerId());
			}
		} else if (isQtldKugouPlatform()) {
			UtilsKugou.enterGame();
		} else if (isCmgePlatform()) {
			UtilsCmge.showFloatView(true);
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.showFloatView(true);
		} else if (isKankanPlatform()) {
			UtilsKankan.enterGame();
		} else if (is8849gTypePlatform()) {
			if (!is8849g24Platform()) {
				Utils8849g.enterGame(Database.selectServerData.getServerId());
			}
		} else if (isUcPlatform()) {
			// The UC branch first reports entering the game and then shows its floating button.
			UtilsUc.enterGame();
			UtilsUc.showFloatButton(true);
		} else if (isKudongPlatform()) {
			UtilsKudong.enterGame(Database.selectServerData.getServerId());
		} else if (null != sdkBase) {
			sdkBase.enterGame();
		}
	}

	/**
	 * Builds a new AnZhiData for each call and charges the price on the calling thread.
	 */
	public static void chargeAnzhi(int price) {
		PlatformDatas.AnZhiData data = new PlatformDatas.AnZhiData();
		data.charge(price);
	}

	/**
	 * The charge is posted to the UI thread. price is final so the Runnable can capture it, and a
	 * new FreeSkyData is created when the Runnable runs.
	 */
	public static void chargeFreeSky(final int price) {
		LSystem.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PlatformDatas.FreeSkyData data = new PlatformDatas.FreeSkyData();
				data.charge(price);
			}
		});

	}

	/**
	 * Variant of the PPS payment that also passes an amount. It uses the role id getter and
	 * requires Database.me and Database.selectServerData to be set.
	 */
	public static void chargePps(int price) {
		UtilsPps.ppsPayment(price, Integer.toString(Database.me.getRoleId()),
				Database.selectServerData.getServerId(), "");
	}

	/**
	 * Starts the SDK login for the current build and passes callBack on, so the helper reports
	 * through loginSuccess or loginFailed. If no branch matches and sdkBase is null, nothing is
	 * called.
	 */
	public static void login(LoginCallBack callBack) {
		if (isQtldNormalPlatform() || isQtldTypePlatform() || isQtldHqsPlatform()) {
			UtilsQtld.login(callBack);
		} else if (isQtld360Platform()) {
			if(isQtld360ExChannel()) {
				Utils360.login(callBack);
			} else {
				UtilsQtld.login(callBack);
			}
		} else if (isQtldDlPlatform()) {
			UtilsDl.login(callBack);
		} else if (isQtldWdjPlatform()) {
			UtilsWdj.login(callBack);
		} else if (isQtldKugouPlatform()) {
			UtilsKugou.login(callBack);
		} else if (isQtldDjPlatform()) {
			UtilsQtDj.login(callBack);
		}else if(isYywanTypePlatform()){
			UtilsYywan.login(callBack);
		} else if (isCmgePlatform()) {
			UtilsCmge.login(callBack);
		}  else if (isKankanPlatform()) {
			UtilsKankan.login();
		} else if (is5gwanTypePlatform()) {
			if (is37wan360Platform()) {
				Utils360.login(callBack);
			} else {
				Utils5gwan.login(callBack);
			}
		} else if (isQtldDuoKuPlatform()) {
			UtilsDuoku.login(callBack);
		} else if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.login(callBack);
			} else if (is8849g24Platform()) {
				Utils360.login(callBack);
			} else {
				Utils8849g.login(callBack);
			}
		} else if (isKoohooPlatform()) {
			UtilsKoohoo.login(callBack);
		} else if (isQtldXiaomiPlatform()) {
			UtilsQtXiaomi.login(callBack);
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.login(callBack);
		} else if (isKudongPlatform()) {
			UtilsKudong.login(callBack);
		} else if (null != sdkBase) {
			sdkBase.login(callBack);
		}
	}

	/**
	 * Opens the SDK user centre for the few builds that have one. Every other build uses sdkBase
	 * when present and otherwise does nothing.
	 */
	public static void enterUserCenter() {
		if (isQtldKugouPlatform()) {
			UtilsKugou.userCenter();
		} else if (isQtldDuoKuPlatform()) {
			UtilsDuoku.enterUserCenter();
		} else if (isUucunPlatform()) {
			UtilsUucun.enterUserCenter();
		} else if (is8849g23Platform()) {
			Utils91For8849g.enterUserCenter();
		} else if (null != sdkBase) {
			sdkBase.enterUserCenter();
		}
	}

	/**
	 * Switching account has no separate flow and is handled entirely by logout.
	 */
	public static void changeAccount() {
		logout();
	}

	public static void logout() {
		// The whole chain is posted to the UI thread, so the SDK logout and the screen switch
		// happen asynchronously after this method returns.
		LSystem.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String packageName = LSystem.getPackageName();
				if (packageName.equals(ALLPlatforms[0])) {
					Database.toLoginScreen();
				} else if (packageName.equals(ALLPlatforms[1])) {
					Utils91.logout();
					Database.toLoginScreen();
				} else if (isIdreamskyPlatform()) {
					UtilsIdreamsky.showFloatView(false);
					Database.toLoginScreen();
				} else if (isUcPlatform()) {
					UtilsUc.logout();
					Database.toLoginScreen();
				} else if (isPpsPlatform()) {
					Database.toLoginScreen();
				} else if (isDjPlatform()) {
					UtilsDj.logout();
					Database.toLoginScreen();
				} else if (is5gwanTypePlatform()) {
					if (is37wan360Platform()) {
						Utils360.changeAccount();
						Database.toLoginScreen();
					} else {
						Utils5gwan.changeAccount();
					}
				} else if (isQtldDlPlatform()) {
					UtilsDl.logout();
					Database.toLoginScreen();
				} else if (isQtldWdjPlatform()) {
					UtilsWdj.logout();
					Database.toLoginScreen();
				} else if (isQtldDjPlatform()) {
					UtilsQtDj.changeAccount();
					Database.toLoginScreen();
				} else if(isYywanTypePlatform()){
					UtilsYywan.logout();
					Database.toLoginScreen();
				}  else if (isKankanPlatform()) {
					UtilsKankan.logout();
					Database.toLoginScreen();
				} else if (is8849gTypePlatform()) {
					// For 8849g channels the SDK logout depends on the suffix, but all of them
					// return to the login screen afterwards.
					if (is8849g23Platform()) {
						Utils91For8849g.logout();
					} else if (is8849g24Platform()) {
						Utils360.changeAccount();
					} else {
						Utils8849g.logout();
					}
					Database.toLoginScreen();
				} else if (isQtld360Platform() && isQtld360ExChannel()) {
					Utils360.changeAccount();
					Database.toLoginScreen();
				} else if (isKudongPlatform()) {
					UtilsKudong.logout();
					Database.toLoginScreen();
				} else if (null != sdkBase) {
					sdkBase.logout();
					Database.toLoginScreen();
				} else {
					Database.toLoginScreen();
				}
			}
		});
	}

	/**
	 * Returns true when an SDK quit dialog or flow was started. The 8849g23 channel always yields
	 * true. Otherwise the result is whatever sdkBase reports, and it is false when sdkBase is
	 * null.
	 */
	public static boolean showSdkQuitDialog() {
		boolean bRet = false;
		if (is8849g23Platform()) {
			Utils91For8849g.quit();
			bRet = true;
		} else if (null != sdkBase) {
			bRet = sdkBase.showQuitDialog();
		}
		return bRet;
	}

	/**
	 * Builds the group-contact text for the current build. It returns an empty string when the
	 * LSystem flag hides it and for builds that must show no contact, and otherwise a fixed text
	 * per family, tested in the order written.
	 */
	public static String getQQGroup() {
		if (!LSystem.showQQGroup()) {
			return "";
		}
		
		if(is91Platform()) {
			return "91QQ群：" + "10000002";
		}
		
		if(isDuokooPlatform()) {
			return "";
		}
		
		if(isSkyPlatform()) {
			return "";
		}
		
		if(isIdreamskyPlatform()) {
			return "游戏QQ群：" + "10000003";
		}
		
		if(isQtldPlatform()){
			return "客服QQ：" + "10000004";
		}
		
		// No-contact 5gwan packages get an empty string, and the rest of the family shares one
		// group text.
		if (is5gwanTypePlatform()) {
			if(is5gwanNoContactPlatform()) {
				return "";
			}
			return "游戏QQ群：" + "10000005";
		}
		
		if (is8849gTypePlatform()) {
			return "游戏QQ群：" + "10000006";
		}

		return "游戏QQ群：" + "10000007";
	}

	/**
	 * Same pattern as getQQGroup, but for the service phone text and gated by
	 * LSystem.showServiceNo. The checks run in their own order, and the final return is the
	 * default for all other builds.
	 */
	public static String getServicesNo() {
		if (!LSystem.showServiceNo()) {
			return "";
		}

		if(isDuokooPlatform()) {
			return "客服电话：" + "0000-0000002";
		}
		
		if(isSkyPlatform()) {
			return "客服电话：" + "0000-0000003(9-21点)";
		}
		
		if(isQtldPlatform()) {
			return "客服电话：" + "0000-0000004";
		}
		
		if(isIdreamskyPlatform()) {
			return "客服电话：" + "0000-0000005";
		}
		
		if (is5gwanTypePlatform()) {
			if(is5gwanNoContactPlatform()) {
				return "";
			}
			return "客服电话：" + "0000-0000006";
		}

		if (is8849gTypePlatform()) {
			return "客服电话：" + "0000-0000007";
		}
		
		return "客服电话：" + "0000-0000001";
	}

	/**
	 * Resume hook. 8849g channels other than 23 and 24 call Utils8849g.init again before each
	 * onResume. The 37wan 360 channel is skipped inside the 5gwan family.
	 */
	public static void platformResume() {
		if (isCmgePlatform()) {
			UtilsCmge.showFloatView(true);
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.showFloatView(true);
		} else if (isYywanExTypePlatform()) {
			UtilsYywan.startFloatView();
		}else if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.onResume();
			} else if (is8849g24Platform()) {
				// no-op
			} else {
				Utils8849g.init();
				Utils8849g.onResume();
			}
		} else if (is5gwanTypePlatform()) {
			if (!is37wan360Platform()) {
				Utils5gwan.onResume();
			}
		} else if (null != sdkBase) {
			sdkBase.onResume();
		}
	}

	/**
	 * Pause hook. Only the floating-view builds and sdkBase react, and all other builds do
	 * nothing.
	 */
	public static void platformPause() {
		if (isCmgePlatform()) {
			UtilsCmge.showFloatView(false);
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.showFloatView(false);
		} else if (isYywanExTypePlatform()) {
			UtilsYywan.stopFloatView();
		} else if (null != sdkBase) {
			sdkBase.onPause();
		}
	}

	/**
	 * Stop hook. It follows the same 8849g and 5gwan exclusions as platformResume.
	 */
	public static void platformStop() {
		if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.onStop();
			} else if (is8849g24Platform()) {
				// no-op
			} else {
				Utils8849g.onStop();
			}
		} else if (is5gwanTypePlatform()) {
			if (!is37wan360Platform()) {
				Utils5gwan.onStop();
			}
		} else if (null != sdkBase) {
			sdkBase.onStop();
		}
	}

	/**
	 * Exit hook. 5gwan-type builds other than 37wan 360 log out of the SDK as their exit step. UC
	 * destroys the float button before shutting down the SDK.
	 */
	public static void platformExit() {
		if (is360Platform()) {
			UtilsQihoo.onDestroy();
		} else if (isCmgePlatform()) {
			UtilsCmge.onDestroy();
		} else if (isQtld360Platform() && isQtld360ExChannel()) {
			Utils360.onDestroy();
		} else if (isUucunPlatform()) {
			UtilsUucun.onDestroy();
		}  else if (is5gwanTypePlatform()) {
			if (!is37wan360Platform()) {
				Utils5gwan.logout();
			}
		} else if (isUcPlatform()) {
			UtilsUc.destroyFloatButton();
			UtilsUc.exitSdk();
		} else if (isIdreamskyPlatform()) {
			UtilsIdreamsky.showFloatView(false);
		} else if (isYywanExTypePlatform()) {
			UtilsYywan.stopFloatView();
		} else if (is8849gTypePlatform()) {
			if (is8849g23Platform()) {
				Utils91For8849g.logout();
			} else if (is8849g24Platform()) {
				Utils360.onDestroy();
			} else {
				Utils8849g.logout();
			}
		} else if(null != sdkBase) {
			sdkBase.onDestroy();
		}
	}

	/**
	 * True for two exact package names, at indexes 3 and 5.
	 */
	public static boolean isUcPlatform() {
		String packagename = LSystem.getPackageName();

		return ALLPlatforms[3].equals(packagename)
				|| ALLPlatforms[5].equals(packagename);
	}

	public static boolean is91Platform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[1].equals(packagename);
	}

	public static boolean isUucunPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[8].equals(packagename);
	}

	public static boolean isGfanPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[9].equals(packagename);
	}

	public static String getGfanPackageName() {
		return ALLPlatforms[9];
	}

	public static boolean is360Platform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[10].equals(packagename);
	}

	public static String get360PackageName() {
		return ALLPlatforms[10];
	}

	public static boolean isAnzhiPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[11].equals(packagename);
	}

	public static String getAnzhiPackageName() {
		return ALLPlatforms[11];
	}

	public static boolean isSkyPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[12].equals(packagename);
	}

	/**
	 * Performs the same test as isSkyPlatform (index 12) and is used by the login and charge
	 * chains.
	 */
	public static boolean isFreeSkyPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[12].equals(packagename);
	}

	public static String getFreeSkyPackageName() {
		return ALLPlatforms[12];
	}

	/**
	 * Exact match on index 13. This is different from isQtldXiaomiPlatform, which tests the
	 * cn.kk.xyj.mi prefix.
	 */
	private static boolean isXiaoMiPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[13].equals(packagename);
	}

	public static String getXiaoMiPackageName() {
		return ALLPlatforms[13];
	}

	public static boolean isDuokooPlatform() {
		String packagename = LSystem.getPackageName();
		return ALLPlatforms[14].equals(packagename);
	}

	public static String getDuokooPackageName() {
		return ALLPlatforms[14];
	}

	// 按包名前缀匹配
	public static boolean isIdreamskyPlatform() {
		// For example, a package named cn.kk.xyj.idreamsky.foo also counts as this platform.
		String packagename = LSystem.getPackageName();
		return packagename.startsWith(getIdreamskyPackageName());
	}

	public static String getIdreamskyPackageName() {
		return ALLPlatforms[15];
	}

	public static boolean isPpsPlatform() {
		return getPpsPackageName().equals(LSystem.getPackageName());
	}

	public static String getPpsPackageName() {
		return ALLPlatforms[16];
	}

	public static boolean isDjPlatform() {
		// Decided by the channel string rather than the package name. Because the literal is the
		// receiver of equals, a null channel simply gives false.
		String chn = LSystem.getChannelMetaData();
		return "cn.kk.xyj.dj".equals(chn);
	}

	/**
	 * Also channel-based. It selects the common login layer in openPlatformLoginLayer.
	 */
	public static boolean isDjToNdPlatform() {
		String chn = LSystem.getChannelMetaData();
		return "cn.kk.xyj.91jr".equals(chn);
	}

	public static String getDjPackageName() {
		return ALLPlatforms[17];
	}

	public static boolean isTqPlatform() {
		return getTqPackageName().equals(LSystem.getPackageName());
	}

	public static String getTqPackageName() {
		return ALLPlatforms[18];
	}

	/**
	 * Union of thirteen qtld-related predicates. It also reads the channel string several times,
	 * so it needs LSystem.getChannelMetaData to return a non-null value.
	 */
	public static boolean isQtldPlatform() {
		return isQtldNormalPlatform() || isQtld360Platform() || isQtldDlPlatform() || isQtldWdjPlatform()
				|| isQtldKugouPlatform() || isQtldTypePlatform() || isCmgePlatform() || isQtld360ExPlatform()
				|| isQtldDuoKuPlatform() || isQtldXiaomiPlatform() || isQtldDjPlatform() || isQtld91Platform()
				|| isQtldHqsPlatform();
	}

	/**
	 * 使用渠道ID区分, 不使用包名
	 * @return
	 */
	public static boolean isQtldNormalPlatform() {
		// The literal equals ALLPlatforms[19].
		String chn = LSystem.getChannelMetaData();
		return "cn.kk.xyj.p44755".equals(chn);
	}
	
	public static String getQtldPackageName() {
		return ALLPlatforms[19];
	}

	public static boolean isQtldDlPlatform() {
		return getQtldDlPackageName().equals(LSystem.getPackageName());
	}

	public static String getQtldDlPackageName() {
		return ALLPlatforms[21];
	}

	public static boolean isQtldWdjPlatform() {
		return getQtldWdjPackageName().equals(LSystem.getPackageName());
	}

	public static String getQtldWdjPackageName() {
		return ALLPlatforms[22];
	}

	public static boolean isQtldKugouPlatform() {
		return getQtldKugouPackageName().equals(LSystem.getPackageName());
	}

	public static String getQtldKugouPackageName() {
		return ALLPlatforms[28];
	}

	public static boolean isQtld360Platform() {
		// Prefix test, so any package beginning with the index 23 entry counts. This method needs
		// a non-null package name.
		return LSystem.getPackageName().startsWith(getQtld360PackageName());
	}

	public static String getQtld360PackageName() {
		return ALLPlatforms[23];
	}

	public static boolean isQtldTypeExPlatform() {
		// Three exact package names. No dispatcher in this class calls it.
		String pkgName = LSystem.getPackageName();
		return pkgName.equals("cn.kk.xyj.p44755_hxxy") 
				|| pkgName.equals("cn.kk.xyj.p44755_msymz")
				|| pkgName.equals("cn.kk.xyj.p44755_ntxml");
	}
	
	public static boolean isQtldHqsPlatform() {
		// Exact channel match. Because equals is called on the channel value, that value must be
		// non-null.
		return LSystem.getChannelMetaData().equals("cn.kk.xyj.p44755_06");
	}
	
	/**
	 * Family test that mixes package-based tests (5gwan, 37wan, dzsf) with channel-based ones
	 * (37wanEx, qtds). Because of that, one build can match through either source.
	 */
	public static boolean is5gwanTypePlatform() {
		return is5gwanPlatform() || is37wanPlatform() || is37wanExPlatform() || isQtdsTypePlatform()
				|| isDzsfPlatform();
	}

	public static boolean is5gwanNoContactPlatform() {
		// Six exact package names for which group and phone texts are blank and the forum is not
		// opened.
		String pkgName = LSystem.getPackageName();
		return "cn.kk.xyj.qtds.nearme.gamecenter".equals(pkgName) 
			|| "cn.kk.xyj.dntg.nearme.gamecenter".equals(pkgName) 
			|| "cn.kk.xyj.qtds.mi".equals(pkgName) 
			|| "cn.kk.xyj.dntg.mi".equals(pkgName)
			|| "cn.kk.xyj.qtdsuc.uc".equals(pkgName) 
			|| "cn.kk.xyj.dntguc.uc".equals(pkgName);
	}

	public static boolean is5gwanPlatform() {
		return get5gwanPackageName().equals(LSystem.getPackageName());
	}

	public static String get5gwanPackageName() {
		return ALLPlatforms[20];
	}

	public static boolean is37wanPlatform() {
		return get37wanPackageName().equals(LSystem.getPackageName());
	}

	public static String get37wanPackageName() {
		return ALLPlatforms[24];
	}

	public static boolean is37wanExPlatform() {
		String chn = LSystem.getChannelMetaData();
		// Excludes the bare 37wan channel but includes every longer one. For example,
		// cn.kk.xyj.p37wan01 and cn.kk.xyj.p37wan_360 are both true, while cn.kk.xyj.p37wan is
		// false.
		return chn.startsWith("cn.kk.xyj.p37wan") && !chn.equals("cn.kk.xyj.p37wan");
	}
	
	public static boolean is37wan01Platform() {
		return get37wan01PackageName().equals(LSystem.getPackageName());
	}

	public static String get37wan01PackageName() {
		return ALLPlatforms[25];
	}

	public static boolean is37wan02Platform() {
		return get37wan02PackageName().equals(LSystem.getPackageName());
	}

	public static String get37wan02PackageName() {
		return ALLPlatforms[26];
	}

	public static boolean is37wan03Platform() {
		return get37wan03PackageName().equals(LSystem.getPackageName());
	}

	public static String get37wan03PackageName() {
		return ALLPlatforms[27];
	}

	public static boolean is37wan360Platform() {
		// Channel prefix test. The dispatchers check it inside the 5gwan-type branches to route
		// this channel to Utils360.
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p37wan_360");
	}

	public static String getIappTypePackageName() {
		return ALLPlatforms[29];
	}

	// 按包名前缀匹配
	public static boolean isIappTypePlatform() {
		return LSystem.getPackageName().startsWith(getIappTypePackageName());
	}

	public static String getYywanPackageName() {
		return ALLPlatforms[30];
	}

	// 按包名前缀匹配
	public static boolean isYywanTypePlatform() {
		return LSystem.getPackageName().startsWith(getYywanPackageName());
	}

	public static boolean isYywanExTypePlatform() {
		// The trailing dot means the plain yywan package is false here, while cn.kk.xyj.yywan.x is
		// true.
		return LSystem.getPackageName().startsWith("cn.kk.xyj.yywan.");
	}

	public static String getQtldTypePackageName() {
		return ALLPlatforms[31];
	}

	public static boolean isQtldTypePlatform() {
		// Prefix of the index 31 entry, so for example cn.kk.xyj.p44755_0 and cn.kk.xyj.p44755_01
		// both match.
		return LSystem.getPackageName().startsWith(getQtldTypePackageName());
	}

	public static String getCmgePackageName() {
		return ALLPlatforms[32];
	}

	public static boolean isCmgePlatform() {
		return getCmgePackageName().equals(LSystem.getPackageName());
	}

	public static String getKankanPackageName() {
		return ALLPlatforms[33];
	}

	public static boolean isKankanPlatform() {
		return getKankanPackageName().equals(LSystem.getPackageName());
	}

	public static String getQtdsPackageName() {
		return ALLPlatforms[34];
	}

	public static boolean isQtdsTypePlatform() {
		String chn = LSystem.getChannelMetaData();
		// The qtds package entry is used as a prefix of the channel string, not of the package
		// name.
		return chn.startsWith(getQtdsPackageName());
	}

	@Deprecated
	public static String getQtld360ExPackageName() {
		return ALLPlatforms[35];
	}

	@Deprecated
	public static boolean isQtld360ExPlatform() {
		// Prefix test against the index 35 package. The dispatchers in this class only reach it
		// through isQtldPlatform.
		return LSystem.getPackageName().startsWith(getQtld360ExPackageName());
	}

	/**
	 * 使用渠道标志区分
	 * @return
	 */
	public static boolean isQtld360ExChannel() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p360");
	}

	public static String getQtldDuoKuPackageName() {
		return ALLPlatforms[36];
	}

	public static boolean isQtldDuoKuPlatform() {
		return LSystem.getPackageName().startsWith(getQtldDuoKuPackageName());
	}

	public static boolean isQtld91Platform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.qt_91");
	}

	public static String getMobileMarketPackageName() {
		return ALLPlatforms[37];
	}

	public static boolean isMobileMarketPlatform() {
		return LSystem.getPackageName().startsWith(getMobileMarketPackageName());
	}

	public static boolean is8849g07Platform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p8849g07");
	}

	public static boolean is8849g23Platform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p8849g23");
	}

	public static boolean is8849g24Platform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p8849g24");
	}

	public static boolean is8849gTypePlatform() {
		// Broad prefix that also covers the 07, 23 and 24 channels. That is why dispatchers test
		// 23 and 24 inside this branch or ahead of it.
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.p8849g");
	}

	public static String getKoohooPackageName() {
		return ALLPlatforms[42];
	}

	public static boolean isKoohooPlatform() {
		// The literal equals ALLPlatforms[42] and is tested as a prefix.
		return LSystem.getPackageName().startsWith("cn.kk.xyj.koohoo");
	}

	public static String getDzsfPackageName() {
		return ALLPlatforms[43];
	}

	public static boolean isDzsfPlatform() {
		return LSystem.getPackageName().startsWith("cn.kk.xyj.dzsf");
	}

	public static boolean isQtldXiaomiPlatform() {
		// Prefix test, so the exact index 44 package and any longer name starting with
		// cn.kk.xyj.mi match.
		return LSystem.getPackageName().startsWith("cn.kk.xyj.mi");
	}

	public static boolean isQtldDjPlatform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.qt_dj");
	}

	public static boolean isKudongPlatform() {
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.kudong");
	}

	public static boolean isKudongExPlatform() {
		// Narrower than isKudongPlatform and true only for channels that continue with "0" after
		// kudong.
		return LSystem.getChannelMetaData().startsWith("cn.kk.xyj.kudong0");
	}
	
	/**
	 * 是否显示论坛菜单
	 * @return
	 */
	public static boolean showBbsButton() {
		if (isSkyPlatform() || isQtldDuoKuPlatform()) {
			return false;
		}
		return LSystem.showBbs();
	}

	/**
	 * Returns the platform index for the current build. Prefix families are mapped to their base
	 * entry first, so for example cn.kk.xyj.iapp.x gives 29. After that, an exact search of
	 * ALLPlatforms is made, and unknown packages get 0, the same as the index 0 package.
	 */
	public static int getShowType() {
		if (isIappTypePlatform()) {
			return 29;
		}

		if (isYywanTypePlatform()) {
			return 30;
		}

		if (isMobileMarketPlatform()) {
			return 37;
		}
		
		if (isQtldXiaomiPlatform()) {
			return 44;
		}

		// Linear search with exact equality. For example, cn.kk.xyj.gfan returns 9. The first
		// equal entry wins.
		for (int i = 0; i < ALLPlatforms.length; i++) {
			if (ALLPlatforms[i].equals(LSystem.getPackageName())) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Callback that the SDK login wrappers receive from login. Success carries the user id and
	 * token, and failure carries a message.
	 */
	public interface LoginCallBack {
		void loginSuccess(String userId, String token);
		void loginFailed(String msg);
	}

	/**
	 * 37wan区分不同的资源
	 * 
	 * @param packageName
	 * @return
	 */
	public static String getResourcePath(String packageName) {
		// Null, empty and non-37wan names are returned unchanged. Only names of the form 37wan
		// followed by digits are remapped.
		if (!TextUtils.isEmpty(packageName)) {
			if (packageName.startsWith("37wan")) {
				int ch = -1;
				// The text after the 5-character prefix is parsed as a number. A bare "37wan" or a
				// non-numeric suffix leaves ch at -1, which matches no case, so the name is kept.
				if (packageName.length() > 5) {
					String str = packageName.substring(5);
					try {
						ch = Integer.parseInt(str);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}

				// Explicit cases win over the ranges in default. For example, 37wan23 becomes
				// 37wan10, 37wan13 becomes qtdsxx, 37wan16 becomes 37wan02, 37wan25 becomes
				// 37wan01, and 37wan05 stays unchanged.
				switch (ch) {
				case 10:
				case 23:
				case 24:
				case 27:
					packageName = "37wan10";
					break;
				case 11:
				case 13:
				case 14:
				case 15:
				case 18:
					packageName = "qtdsxx";
					break;
				default:
					if (ch >= 12 && ch <= 20) {
						packageName = "37wan02";
					} else if (ch >= 21 && ch <= 29) {
						packageName = "37wan01";
					}
				}
			}
		}
		return packageName;
	}
}
