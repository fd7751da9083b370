/*
 * Holds the selected server id, set from GameServer.SERVER_ID at login and read first in the
 * charge extra info.
 */
package cn.kk.xyj.utils;

public class ServerData {

	public int serverId;

	public ServerData(int serverId) {
		this.serverId = serverId;
	}

	public int getServerId() {
		return serverId;
	}
}
