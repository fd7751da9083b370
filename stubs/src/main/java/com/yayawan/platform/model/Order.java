package com.yayawan.platform.model;

/**
 * Stand-in for the Yayawan SDK (its older form), which is not in this build: an order to pay, as
 * the horizontal SDK's stand-in keeps it.
 */
public class Order extends com.yayawanhorizontal.Order {

	public Order(String orderId, long money, long type, String ext) {
		super(orderId, money, type, ext);
	}
}
