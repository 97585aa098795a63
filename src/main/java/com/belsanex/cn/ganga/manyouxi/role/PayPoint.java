/*
 * A pay point read from the configuration and matched during payment.
 */
package com.belsanex.cn.ganga.manyouxi.role;

public final class PayPoint {
	public int pointId;
	public int price;// 单位为分
	public String name;
}
