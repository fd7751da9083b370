/*
 * Shows a confirm message by storing it on the given layer; a null layer throws
 * NullPointerException.
 */
package cn.kk.xyj.utils;

public class StatusUtils {

	public static void openCustomConfirm(ScreenXYJ.Layer layer, String msg) {
		layer.confirm = msg;
	}
}
