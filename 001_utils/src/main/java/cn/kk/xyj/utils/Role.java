/*
 * Holds the role id that ScreenLogin.loginSuccess got or created on the game server; the charge
 * extra info reads it.
 */
package cn.kk.xyj.utils;

public class Role {

	public int roleId;

	public Role(int roleId) {
		this.roleId = roleId;
	}

	public int getRoleId() {
		return roleId;
	}
}
