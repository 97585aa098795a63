/*
 * Adapts the user-manager interface to the SDK held by MyxActivityStub. Login and logout requests
 * go out to that SDK, and the results that come back through this class's listener methods are
 * passed on to one listener stored in a static field.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class LoginManager implements IUserManager,
		SFOnlineLoginListener {
	/**
	 * Shared by every instance, and each setUserListener call replaces it; results that arrive
	 * before any listener is set are dropped.
	 */
	public static SFOnlineLoginListener userListener;

	@Override
	public final void login(Activity activity, Object userParams) {
		// The activity and the parameters are ignored; the outcome arrives later through
		// onLoginSuccess or onLoginFailed, not as a return value.
		MyxActivityStub.sdk.wdLogin();
	}

	@Override
	public final void logout(Activity activity, Object userParams) {
		MyxActivityStub.sdk.wdLogout();
	}

	@Override
	public final void setUserListener(Activity activity,
			SFOnlineLoginListener userListener) {
		LoginManager.userListener = userListener;
	}

	@Override
	public final void onLogout(Object userParams) {
		if (userListener != null) {
			LoginManager.userListener.onLogout(userParams);
		}

	}

	@Override
	public final void onLoginSuccess(SFOnlineUser sdkUser, Object extraParams) {
		if (userListener != null)
			userListener.onLoginSuccess(sdkUser, extraParams);
	}

	@Override
	public final void onLoginFailed(String errorMsg, Object extraParams) {
		if (userListener != null)
			userListener.onLoginFailed(errorMsg, extraParams);
	}


}
