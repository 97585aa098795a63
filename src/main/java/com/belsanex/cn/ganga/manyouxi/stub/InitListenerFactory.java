/*
 * Keeps the last init listener set in a static field, for SdkCallbackListener to notify when SDK
 * initialization succeeds or fails; the context is ignored.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public class InitListenerFactory implements IInitListener {
	private static SFOnlineInitListener mInitListener = null;
	
	public void setInitListener(Context context, SFOnlineInitListener initListener) {
		mInitListener = initListener;
		
	}
	
	public static SFOnlineInitListener getInitListener() {
		return mInitListener;
	}
	
}
