// Stand-in for the channel SDK's result listener; the adapter extends it.
package com.myx.sdk;

import com.myx.sdk.inner.base.LoginResult;

public abstract class MYXChannelListener {
	public abstract void onInit();

	public abstract void onLogout();

	public abstract void onLoginResult(LoginResult result);

	public abstract void onPayResult(String orderId);

	public abstract void onEnterGameResult();

	public abstract void onIDVerification();

	/** Failures: -1 init, -2 login, -3 pay, -4 logout, -5 role upload. */
	public abstract void onResult(int code, String msg);
}
