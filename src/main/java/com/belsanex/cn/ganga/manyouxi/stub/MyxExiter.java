/*
 * Handles exit without a channel exit dialog. When a callback is given and RoleDataReporter holds
 * role data, it first reports that role to the SDK through wdEnterGame, then tells the callback
 * that no exiter is provided. A null callback does nothing.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class MyxExiter implements IExiter {
	
	public void exit(Activity activity, SFOnlineExitListener callback) {
		if (callback != null) {
			if (RoleDataReporter.roleInfo != null) {
				String serverName = RoleDataReporter.roleInfo.zoneName;
				String serverId = RoleDataReporter.roleInfo.zoneId;
				
				String roleId = RoleDataReporter.roleInfo.roleId;
				String roleName = RoleDataReporter.roleInfo.roleName;
				String roleLevel = RoleDataReporter.roleInfo.roleLevel;
				String moneyNum = RoleDataReporter.roleInfo.moneyNum;
				String powerValue = RoleDataReporter.roleInfo.powerValue;
				
				MyxActivityStub.sdk.wdEnterGame(serverName, serverId, roleId, roleName, roleLevel, moneyNum, powerValue);
			}
			
			callback.onNoExiterProvide();
		}
	}

}
