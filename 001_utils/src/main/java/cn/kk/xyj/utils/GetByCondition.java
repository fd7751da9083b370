/*
 * Builds the charge extra info and per-call order ids from Database.me and
 * Database.selectServerData, which ScreenLogin.loginSuccess sets.
 */
package cn.kk.xyj.utils;

public class GetByCondition {

	private static int orderCount;

	/**
	 * 充值附加信息: 服务器和角色, 未选角色时为 null
	 */
	public static String getChargeExtraInfo() {
		// Example: server 1 and role 7 give "1_7".
		if (Database.me == null || Database.selectServerData == null) {
			return null;
		}
		return Database.selectServerData.getServerId() + "_" + Database.me.getRoleId();
	}

	/**
	 * 每次调用生成一个新的订单号
	 */
	public static synchronized String getEasyOrderId() {
		// Example: with extra info "1_7", the third call gives "1_7_<millis>_3". The counter,
		// guarded by synchronized, keeps two ids made in the same millisecond apart. With no role
		// selected, the prefix is the text "null".
		return getChargeExtraInfo() + "_" + System.currentTimeMillis() + "_" + (++orderCount);
	}
}
