package com.yayawanhorizontal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: the service of its float view, which shows nothing here.
 */
public class FloatService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
