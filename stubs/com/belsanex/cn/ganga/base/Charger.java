// Stand-in for the aggregation framework's order service: it checks a payment request and hands out an order.
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {

	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		String refusal = null;
		if (payInfo.itemName == null || payInfo.itemName.isEmpty()) {
			refusal = "no item name";
		} else if (payInfo.defaultCount <= 0) {
			refusal = "count not above 0";
		} else if (payInfo.unitPrice <= 0) {
			refusal = "unit price not above 0";
		}
		if (refusal != null) {
			doAfter.afterFailed(refusal, new IllegalArgumentException(refusal));
			return;
		}
		SFOrder order = new SFOrder();
		order.orderId = UUID.randomUUID().toString().replace("-", "");
		doAfter.afterSuccess(order);
	}
}
