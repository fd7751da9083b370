package com.yayawanhorizontal;

/**
 * Stand-in for the Yayawan SDK, which is not in this build: an order to pay.
 */
public class Order {

	final String orderId;
	final long money;
	final long type;
	final String ext;

	public Order(String orderId, long money, long type, String ext) {
		this.orderId = orderId;
		this.money = money;
		this.type = type;
		this.ext = ext;
	}

	@Override
	public String toString() {
		return orderId + " " + money + " " + type + " " + ext;
	}
}
