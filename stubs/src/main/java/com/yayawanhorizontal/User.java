package com.yayawanhorizontal;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: a signed-in account.
 */
public class User {

	private final String uid;
	private final String token;

	public User(String uid, String token) {
		this.uid = uid;
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}
}
