package com.yayawan.platform.model;

/**
 * Stand-in for the Yayawan SDK (its older form), which is not in this build: a signed-in account,
 * as the horizontal SDK's stand-in keeps it.
 */
public class User extends com.yayawanhorizontal.User {

	public User(String uid, String token) {
		super(uid, token);
	}
}
