// Stand-in for the aggregation framework's order, made by its order service.
package com.belsanex.cn.ganga.base;

public class SFOrder {
	public String orderId;
}
