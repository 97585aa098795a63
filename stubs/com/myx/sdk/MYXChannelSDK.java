// Stand-in for the channel's SDK, a sign-in and billing service that is not rebuilt here: it signs in a
// guest account, answers every payment unpaid unless a test's own call set it paid, and logs with Log.i
// under TAG each call it receives, so a run can read what the adapter sent.
package com.myx.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.myx.sdk.inner.base.LoginResult;

import java.util.Arrays;
import java.util.UUID;

public final class MYXChannelSDK {
	public static final String TAG = "MYXChannelSDK";
	private static final MYXChannelSDK instance = new MYXChannelSDK();
	private static boolean paid = false;

	private String appId;
	private String channelCode;
	private boolean inited;
	private MYXChannelListener listener;
	private LoginResult signedIn;

	public static MYXChannelSDK getInstance() {
		return instance;
	}

	/** Only tests call this. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	private static void received(String call, Object... args) {
		Log.i(TAG, call + " " + Arrays.toString(args));
	}

	/** Records the game's ids; a new init signs out and waits for wdSetListener to report it. */
	public void wdInital(Activity activity, String appId, String channelCode) {
		received("wdInital", appId, channelCode);
		this.appId = appId;
		this.channelCode = channelCode;
		inited = false;
		signedIn = null;
	}

	public void wdSetListener(MYXChannelListener listener) {
		received("wdSetListener");
		this.listener = listener;
		inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(channelCode);
		if (inited) {
			listener.onInit();
		} else {
			listener.onResult(-1, "app id or channel code missing");
		}
	}

	public void wdLogin() {
		received("wdLogin");
		if (!inited) {
			listener.onResult(-2, "not initialised");
			return;
		}
		String uuid = UUID.randomUUID().toString();
		signedIn = new LoginResult(uuid, "guest" + uuid.substring(0, 8), UUID.randomUUID().toString());
		listener.onLoginResult(signedIn);
	}

	public void wdLogout() {
		received("wdLogout");
		if (signedIn == null) {
			listener.onResult(-4, "not signed in");
			return;
		}
		signedIn = null;
		listener.onLogout();
	}

	public void wdPay(String price, String zoneId, String zoneName, String roleName, String roleId,
			String roleLevel, String orderName, int pointId, String orderId, String merchantPaycode) {
		received("wdPay", price, zoneId, zoneName, roleName, roleId, roleLevel, orderName, pointId,
				orderId, merchantPaycode);
		if (paid) {
			listener.onPayResult(orderId);
		} else {
			listener.onResult(-3, "unpaid");
		}
	}

	public void wdEnterGame(String serverId, String serverName, String roleId, String roleName,
			String roleLevel, String vip, String extend) {
		received("wdEnterGame", serverId, serverName, roleId, roleName, roleLevel, vip, extend);
		if (TextUtils.isEmpty(roleId)) {
			listener.onResult(-5, "no role id");
		} else {
			listener.onEnterGameResult();
		}
	}

	public void onActivityResume(Activity activity) {
		received("onActivityResume");
	}

	public void onActivityPause(Activity activity) {
		received("onActivityPause");
	}

	public void onActivityDestroy() {
		received("onActivityDestroy");
	}
}
