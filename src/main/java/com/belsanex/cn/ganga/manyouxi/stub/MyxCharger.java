/*
 * Turns a pay or charge request into a channel SDK payment. pay and charge differ only in the
 * isCharge flag; both store the request in the static currentPayInfo and ask the base Charger to
 * create an order, with this object as the DoAfter callback. On success sendPayment finds the
 * matching pay point and calls the SDK's wdPay; on failure the request's callback gets the order.
 * A new request made before the previous one finishes replaces the data its callbacks read.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.manyouxi.role.GameConfig;
import com.belsanex.cn.ganga.manyouxi.role.PayPoint;

import java.math.BigDecimal;
import java.util.Iterator;

public final class MyxCharger extends Charger implements DoAfter {
	
	public static PayInfo currentPayInfo;
	private String logTag = "sfwarning";
	
	public void pay(final Context context, final PayInfo payInfo) {
		payInfo.isCharge = false;
		currentPayInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}
	
	public void charge(Context context, PayInfo payInfo) {
		payInfo.isCharge = true;
		currentPayInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}
	
	public void afterFailed(String order, Exception e) {
		if (currentPayInfo.payCallback != null) {
			currentPayInfo.payCallback.onFailed(order);
		}
	}
	
	public void afterSuccess(SFOrder order) {
		sendPayment(order);
	}
	
	private void sendPayment(SFOrder order) {
		String name = currentPayInfo.itemName;// 道具名称
		int num = currentPayInfo.defaultCount;// 购买该道具的数量
		int cost = currentPayInfo.unitPrice * num;// 购买该道具花费金额
		
		PayPoint point = null;
		Iterator<PayPoint> iter = GameConfig.load().payPoints.iterator();
		while (iter.hasNext()) {
			point = iter.next();
			// && binds tighter than ||, so a point matches when its name equals the item name and
			// its price is either the total or 0. Example: unitPrice 600 and defaultCount 2 give
			// cost 1200, so a point with the same name and price 1200 or 0 matches.
			if (point.name.equals(name) && (point.price == cost) || (point.name.equals(name) && (point.price == 0))) {
				break;
			}else {
				Log.e(logTag, "名称=："+point.name+" 价格=："+point.price);
				point = null;
			}
		}
		
		// With no match, neither wdPay nor a failure callback is called for this order.
		if (point == null) {
			Log.e(logTag, "未找到计费点");
			return ;
		}
		
		SFMoney rmbYuan = SFMoney.createFromRMBFen(new BigDecimal(currentPayInfo.unitPrice)).multiply(new BigDecimal(currentPayInfo.defaultCount));
		int price = rmbYuan.valueOfRMBYuan().intValue();
		Log.e(logTag, "price" + price);
		
		// Requires setServerInfo to have been called first; serverInfo starts null.
		String zoneId = GameConfig.load().getServerInfo().zoneId;
		String zoneName = GameConfig.load().getServerInfo().zoneName;
		String roleName = GameConfig.load().getServerInfo().roleName;
		String roleId = GameConfig.load().getServerInfo().roleId;
		String roleLevel = GameConfig.load().getServerInfo().roleLevel;
		String orderName = currentPayInfo.itemName;
		String orderId = order.orderId;
		String merchantPaycode = orderId;

		MyxActivityStub.sdk.wdPay(String.valueOf(price), zoneId, zoneName, roleName, roleId, roleLevel,
				orderName, point.pointId, orderId, merchantPaycode);
	}

}
