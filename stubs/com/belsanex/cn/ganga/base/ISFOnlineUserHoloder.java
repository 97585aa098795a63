// Stand-in for the aggregation framework's maker of the signed-in user handed to the game.
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
	public static SFOnlineUser createUser(Activity activity, String uuid, String name, String extra) {
		return new SFOnlineUser(uuid, name, extra);
	}
}
