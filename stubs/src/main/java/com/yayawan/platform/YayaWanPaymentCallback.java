package com.yayawan.platform;

import java.io.Serializable;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: the result of one of its calls.
 */
public interface YayaWanPaymentCallback extends Serializable {
	void onSuccess(com.yayawan.platform.model.User user, com.yayawan.platform.model.Order order, int status);
	void onError(int error);
	void onCancel();
}
