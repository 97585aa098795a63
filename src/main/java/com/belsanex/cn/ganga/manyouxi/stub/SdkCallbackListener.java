/*
 * Receives the channel SDK's callbacks and relays them to the platform's listeners: init results
 * go to the listener in InitListenerFactory, login and logout go to LoginManager.userListener, and
 * pay results go to the callback of MyxCharger.currentPayInfo. All of this is shared static state
 * set elsewhere, so the matching setup, such as registering the user listener or making a pay or
 * charge request, must happen before the callback arrives.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.app.Activity;
import android.util.Log;

import com.myx.sdk.MYXChannelListener;
import com.myx.sdk.inner.base.LoginResult;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class SdkCallbackListener extends MYXChannelListener {

	private MyxActivityStub activityStub;
	private final Activity activity;

	SdkCallbackListener(MyxActivityStub activityStub, Activity activity) {
		this.activityStub = activityStub;
		this.activity = activity;
	}

	public void onInit() {
		Log.e(activityStub.logTag, "InitSuccess");
		// Success is reported only when the probed class is found and an init listener has been
		// set; otherwise it is just logged.
		if (activityStub.isSdkLoaded(activity)) {
			if (InitListenerFactory.getInitListener() != null) {

				Log.e(activityStub.logTag, "init success1");
				InitListenerFactory.getInitListener().onResponse("success", "");
			}
		}
	}

	public void onLogout() {
		// Keeps repeated logouts from reaching the listener more than once.
		if (MyxActivityStub.loggedIn) {
			LoginManager.userListener.onLogout("SwitchAccount onLogout");
			MyxActivityStub.loggedIn = false;
		}
		Log.e(activityStub.logTag, "SwitchAccount onLogout");
	}

	@Override
	public void onLoginResult(LoginResult result) {

		String uuid = result.getUuid();
		String username = result.getUsername();
		String token = result.getSessionId();
		// For example, token abc and user bob give abc##bob, which is then encoded with the
		// URL-safe Base64 alphabet.
		String sessionAndName = token+"##"+username;
		// session id and user name travel together as the user's extra data
		String extra = Base64.encodeBase64URLSafeString(sessionAndName.getBytes());

		SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity, uuid,
				username, extra);

		LoginManager.userListener.onLoginSuccess(user, "login success");
		MyxActivityStub.loggedIn = true;
	}

	@Override
	public void onPayResult(String orderId) {
		if (MyxCharger.currentPayInfo.payCallback != null) {
			MyxCharger.currentPayInfo.payCallback.onSuccess("paySuccess");
		}
		Log.e(activityStub.logTag, "PaySuccess,orderId="+orderId);
	}
	
	@Override
	public void onEnterGameResult() {
		Log.e(activityStub.logTag, "上传玩家信息成功");
	}

	@Override
	public void onIDVerification() {
		Log.e(activityStub.logTag, "实名认证");
	}

	@Override
	public void onResult(int code, String msg) {
		// Codes select the failure kind: -1 init, -2 login, -3 pay, -4 logout, -5 user upload.
		// Only the first three notify a listener, and unknown codes are ignored.
		switch (code) {
		case -1:
			Log.e(activityStub.logTag, "InitFailed:" + "code" + code + ",  "
					+ "msg" + msg);
			if (activityStub.isSdkLoaded(activity)) {
				if (InitListenerFactory.getInitListener() != null) {

					Log.e(activityStub.logTag, "init fail1");
					InitListenerFactory.getInitListener().onResponse("fail", "");
				}
			}
			break;
		case -3:
			if (MyxCharger.currentPayInfo.payCallback != null) {
				MyxCharger.currentPayInfo.payCallback.onFailed("payfail");
			}
			Log.e(activityStub.logTag, "Pay fail," + "code" + code + ",  "
					+ "msg" + msg);
			break;
		case -2:
			Log.e(activityStub.logTag, "LoginFailed:" + "code" + code + ",  "
					+ "msg" + msg);
			LoginManager.userListener.onLoginFailed(msg,"fail");
			break;
		case -4:
			Log.e(activityStub.logTag, "注销失败:code" + code + ",  " + "msg"
					+ msg);
			break;
		case -5:
			Log.e(activityStub.logTag, "上传用户失败:code" + code + ",  " + "msg"
					+ msg);
			break;
		default:
			break;
		}
	}

}
