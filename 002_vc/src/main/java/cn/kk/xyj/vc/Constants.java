/*
 * Holds the drawing scale that XiYouJiLoaderActivity.onCreate sets from the display (1 until then)
 * and picks one loading tip uniformly at random per call.
 */
package cn.kk.xyj.vc;

import java.util.Random;

public class Constants {

	/** 屏幕不是 800x480 时按比例缩放绘制 */
	public static boolean scaled;
	public static float scaleWidth = 1;
	public static float scaleHeight = 1;

	private static final String[] TIPS = { "小提示：每天登录可以领取丰厚奖励", "小提示：组队挑战副本更容易获胜",
			"小提示：强化装备可以大幅提升战斗力", "小提示：加入帮派，与好友一起西天取经" };

	public static String getRandomTip() {
		return TIPS[new Random().nextInt(TIPS.length)];
	}
}
