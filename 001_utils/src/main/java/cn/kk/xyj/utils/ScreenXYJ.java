/*
 * Main-screen state as plain fields: the open layer's name, set by LayerUtils, and a VIP layer
 * whose confirm text StatusUtils.openCustomConfirm fills.
 */
package cn.kk.xyj.utils;

/**
 * 游戏主界面
 */
public class ScreenXYJ {

	/** 主界面上打开的层 */
	public String layer;
	public final Layer layerVip = new Layer();

	public static class Layer {
		/** 层上显示的确认框 */
		public String confirm;
	}
}
