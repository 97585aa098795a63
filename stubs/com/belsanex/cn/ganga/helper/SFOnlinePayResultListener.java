// Stand-in for the aggregation framework's pay result listener, implemented by the game.
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String message);

	void onFailed(String message);
}
