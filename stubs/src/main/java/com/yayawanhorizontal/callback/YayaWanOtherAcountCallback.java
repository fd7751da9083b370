package com.yayawanhorizontal.callback;

import java.io.Serializable;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: the result of one of its calls.
 */
public interface YayaWanOtherAcountCallback extends Serializable {
	void onSuccess(com.yayawanhorizontal.User user, int status);
	void onError(int error);
	void onCancel();
}
