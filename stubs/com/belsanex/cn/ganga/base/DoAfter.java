// Stand-in for the aggregation framework's order-service callback.
package com.belsanex.cn.ganga.base;

public interface DoAfter {
	void afterFailed(String order, Exception e);

	void afterSuccess(SFOrder order);
}
