/*
 * Sends a priced charge to the channel SDK for two channels. Each charge is tagged with its own
 * class name and carries a freshly generated order id plus the server-and-role extra info from
 * GetByCondition.
 */
package cn.kk.xyj.data;

import cn.kk.xyj.utils.GetByCondition;

import com.channelsdk.ChannelSdk;

/**
 * Charges of the channels whose SDK takes a price from the game's own charge layer.
 */
public class PlatformDatas {

	public static class AnZhiData {
		public void charge(int price) {
			ChannelSdk.pay("AnZhiData.charge", price, GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
		}
	}

	public static class FreeSkyData {
		public void charge(int price) {
			ChannelSdk.pay("FreeSkyData.charge", price, GetByCondition.getEasyOrderId(), GetByCondition.getChargeExtraInfo());
		}
	}
}
