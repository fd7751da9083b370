/*
 * Holds the one running Activity in a static field and reads through it the package name and the
 * application meta-data Bundle. Every getter dereferences that field, so setActivity must run
 * first or they throw NullPointerException. Meta-data is looked up afresh on each call through the
 * package manager, under the name the activity's getPackageName returns. That is how a test
 * activity that overrides getPackageName gets its installed channel bundle.
 */
package cn.kk.game.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The running Activity, bound by the activity that starts, and what the game reads of it: its
 * package name and the application meta-data of the channel's manifest.
 */
public class LSystem {

	private static Activity activity;

	public static void setActivity(Activity activity) {
		LSystem.activity = activity;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static String getPackageName() {
		return activity.getPackageName();
	}

	/**
	 * Returns null when the package is not found, and also when the manifest declares no
	 * meta-data, since ApplicationInfo.metaData is then null.
	 */
	private static Bundle metaData() {
		try {
			return activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * A string meta-data of the application, null when absent.
	 */
	public static String getMetaData(String name) {
		Bundle data = metaData();
		return data == null ? null : data.getString(name);
	}

	public static String getChannelMetaData() {
		return getMetaData("CHANNEL");
	}

	public static void runOnUiThread(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}

	/**
	 * An absent key and a missing Bundle both give false, so each show flag stays off unless the
	 * manifest sets it to true.
	 */
	private static boolean getBoolean(String name) {
		Bundle data = metaData();
		return data != null && data.getBoolean(name);
	}

	public static boolean showQQGroup() {
		return getBoolean("SHOW_QQ_GROUP");
	}

	public static boolean showServiceNo() {
		return getBoolean("SHOW_SERVICE_NO");
	}

	public static boolean showBbs() {
		return getBoolean("SHOW_BBS");
	}
}
