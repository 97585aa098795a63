/*
 * Forwards the host activity's lifecycle to the channel SDK. onCreate must run first: it stores
 * the SDK singleton in the static sdk field, initializes it with appId and channelCode from
 * GameConfig, and registers a SdkCallbackListener bound to this stub and activity. onResume,
 * onPause and onDestroy, and also the charger and exiter, then use that field. isSdkLoaded asks
 * the activity's class loader for the class named by probeClassName, and the callback listener
 * notifies the init listener only when it is found.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.myx.sdk.MYXChannelSDK;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.manyouxi.role.GameConfig;

import java.util.List;

public final class MyxActivityStub implements IActivityStub {

	public static MYXChannelSDK sdk;

	/**
	 * Starts true, so an SDK logout before any login still reaches the user listener; a login sets
	 * it and a logout clears it.
	 */
	public static boolean loggedIn = true;

	private static final byte[] probeClassName = {(byte) 99, (byte) 111, (byte) 109, (byte) 46, (byte) 115,
			(byte) 110, (byte) 111, (byte) 119, (byte) 102, (byte) 105, (byte) 115, (byte) 104, (byte) 46, (byte) 99,
			(byte) 110, (byte) 46, (byte) 103, (byte) 97, (byte) 110, (byte) 103, (byte) 97, (byte) 46, (byte) 98,
			(byte) 97, (byte) 115, (byte) 101, (byte) 46, (byte) 73, (byte) 73, (byte) 110, (byte) 105, (byte) 116,
			(byte) 76, (byte) 105, (byte) 115, (byte) 116, (byte) 101, (byte) 110, (byte) 101, (byte) 114 };
	String logTag = "sfwarning";

	public void applicationInit(Activity activity) {

	}

	public void applicationDestroy(Activity activity) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onRestart(Activity activity) {

	}

	public void onStop(Activity activity) {
		ActivityManager am = (ActivityManager) activity
				.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = am
				.getRunningAppProcesses();

		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(packageName)
						&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					break;
				}
			}
		}
	}

	public void onDestroy(Activity activity) {
		// Throws a NullPointerException if onCreate never ran, since sdk is set only there.
		sdk.onActivityDestroy();
	}

	public void onCreate(Activity activity) {
		sdk = MYXChannelSDK.getInstance();
		sdk.wdInital(activity, GameConfig.load().appId,
				GameConfig.load().channelCode);
		sdk.wdSetListener(new SdkCallbackListener(this, activity));
	}

	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

	}

	public void onResume(Activity activity) {
		sdk.onActivityResume(activity);
	}

	public void onPause(Activity activity) {
		sdk.onActivityPause(activity);
	}

	/**
	 * loadClass throws rather than returning null for a class it cannot find, so the false result
	 * comes through the catch, after a warning is logged.
	 */
	final boolean isSdkLoaded(Activity activity) {
		try {
			if (activity.getClassLoader().loadClass(
					IUtils.bytesToString(probeClassName)) != null) {
				return true;
			}
		} catch (Exception e) {
			Log.w(logTag, IUtils.bytesToString(probeClassName)
					+ " not found");
		}
		return false;
	}
}
