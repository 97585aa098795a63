// Stand-in for the aggregation framework's login listener, implemented by the game.
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLogout(Object userParams);

	void onLoginSuccess(SFOnlineUser user, Object extraParams);

	void onLoginFailed(String errorMsg, Object extraParams);
}
