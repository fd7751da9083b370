package com.channelsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the channels' SDKs (sign-in, billing, forum, user centre, stats, float view,
 * lifecycle, logout), which are not in this build. It keeps each call it receives with its
 * arguments, so a run can see what reached it. Sign-in signs in a guest account it makes;
 * payment answers unpaid unless a test's own call sets paid.
 */
public final class ChannelSdk {

	public interface LoginListener {
		void onLogin(String userId, String token);
	}

	/** Every call received, oldest first, as name[arguments]. */
	public static final List<String> calls = new ArrayList<String>();
	/** Set only by a test's own call. */
	public static boolean paid;
	private static int guests;

	public static synchronized void call(String name, Object... args) {
		calls.add(name + Arrays.toString(args));
	}

	public static void login(String name, LoginListener listener) {
		call(name);
		String guest;
		synchronized (ChannelSdk.class) {
			guest = "guest" + (++guests);
		}
		listener.onLogin(guest, UUID.randomUUID().toString());
	}

	/** Answers whether the payment was made. */
	public static boolean pay(String name, Object... args) {
		call(name, args);
		return paid;
	}
}
