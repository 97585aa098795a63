// Stand-in for the aggregation framework's account entry of an adapter.
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
	void login(Activity activity, Object userParams);

	void logout(Activity activity, Object userParams);

	void setUserListener(Activity activity, SFOnlineLoginListener userListener);
}
