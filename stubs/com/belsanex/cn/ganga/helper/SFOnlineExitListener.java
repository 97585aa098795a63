// Stand-in for the aggregation framework's exit listener, implemented by the game.
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();
}
