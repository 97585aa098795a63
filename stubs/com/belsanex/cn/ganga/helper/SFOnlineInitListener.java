// Stand-in for the aggregation framework's init listener, implemented by the game.
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String result, String message);
}
