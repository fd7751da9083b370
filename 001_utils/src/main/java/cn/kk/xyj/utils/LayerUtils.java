/*
 * Switches the main screen's open layer by name; Database.screenXYJ must be non-null, and
 * ScreenLogin.loginSuccess is what sets it.
 */
package cn.kk.xyj.utils;

public class LayerUtils {

	public static void openLayerCharge() {
		Database.screenXYJ.layer = "LayerCharge";
	}

	public static void openLayerCommonCharge() {
		Database.screenXYJ.layer = "LayerCommonCharge";
	}
}
