package cn.kk.xyj.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's server, which is not in this build: one server, one role for each user,
 * made the first time the user asks for it.
 */
public final class GameServer {

	public static final int SERVER_ID = 1;
	private static final Map<String, Integer> roles = new HashMap<String, Integer>();

	/** The user's role id, 0 when the user has no role yet. */
	public static synchronized int getRoleId(String userId) {
		Integer roleId = roles.get(userId);
		return roleId == null ? 0 : roleId;
	}

	/** Makes the user's role; a user who has one keeps it. */
	public static synchronized int createRole(String userId) {
		if (!roles.containsKey(userId)) {
			roles.put(userId, roles.size() + 1);
		}
		return roles.get(userId);
	}
}
