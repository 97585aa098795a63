/*
 * Keeps the current player role and shares it. Each report becomes a new RoleInfo, which is stored
 * in the static roleInfo and saved to the loaded GameConfig. setRoleData stops there, while
 * setData parses JSON text and also passes the role to the SDK's wdEnterGame.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.manyouxi.role.GameConfig;
import com.belsanex.cn.ganga.manyouxi.role.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoleDataReporter implements IExtend {
	/**
	 * Replaced whole on each accepted report and never edited in place, so a rejected report keeps
	 * the previous role.
	 */
	public static RoleInfo roleInfo;
	private String logTag = "sfwarning";
	
	@Override
	public final void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
		
		// vip and extendStr stay unset here, unlike on the JSON path.
		roleInfo = new RoleInfo();
		roleInfo.roleId = roleId;
		roleInfo.roleName = roleName;
		roleInfo.roleLevel = roleLevel;
		roleInfo.zoneId = zoneId;
		roleInfo.zoneName = zoneName;
		
		GameConfig.load().setServerInfo(roleInfo);
		

	}

	@Override
	public final void setData(Context context, String callId, Object object) {
		// callId must not be null. It is matched ignoring case; the three ids run the same steps,
		// and any other id is ignored, as is a report whose JSON does not parse.
		if(callId.equalsIgnoreCase("createrole")){
			RoleInfo parsed = parseRoleInfo(object);
			if (parsed == null)
				return;
			roleInfo = parsed;
			GameConfig.load().setServerInfo(roleInfo);
			// Fields missing from the JSON are passed on unset, since each report starts from a
			// fresh RoleInfo.
			MyxActivityStub.sdk.wdEnterGame(roleInfo.zoneId, roleInfo.zoneName, roleInfo.roleId, roleInfo.roleName, roleInfo.roleLevel, roleInfo.vip, roleInfo.extendStr);	
			Log.e(logTag,"createrole");
			
		} else if (callId.equalsIgnoreCase("levelup")) {
			RoleInfo parsed = parseRoleInfo(object);
			if (parsed == null)
				return;
			roleInfo = parsed;
			GameConfig.load().setServerInfo(roleInfo);
			MyxActivityStub.sdk.wdEnterGame(roleInfo.zoneId, roleInfo.zoneName, roleInfo.roleId, roleInfo.roleName, roleInfo.roleLevel, roleInfo.vip, roleInfo.extendStr);	
			Log.e(logTag,"levelup");
		} else if (callId.equalsIgnoreCase("enterServer")) {
			RoleInfo parsed = parseRoleInfo(object);
			if (parsed == null)
				return;
			roleInfo = parsed;
			
			GameConfig.load().setServerInfo(roleInfo);
			MyxActivityStub.sdk.wdEnterGame(roleInfo.zoneId, roleInfo.zoneName, roleInfo.roleId, roleInfo.roleName, roleInfo.roleLevel, roleInfo.vip, roleInfo.extendStr);	
			Log.e(logTag,"enterServer");
		}
	}
	
	/**
	 * Returns null only on a JSONException. A non-String object throws ClassCastException, which
	 * is not caught. Each missing key leaves its field unset, and getString turns non-string
	 * values into text, so {"roleLevel":5} gives "5".
	 */
	private static RoleInfo parseRoleInfo(Object object) {
		RoleInfo info = null;
		try {
			JSONObject jsonObject = new JSONObject((String) object);
			info = new RoleInfo();
			if (jsonObject.has("roleId"))
				info.roleId = jsonObject.getString("roleId");
			if (jsonObject.has("roleName"))
				info.roleName = jsonObject.getString("roleName");
			if (jsonObject.has("roleLevel"))
				info.roleLevel = jsonObject.getString("roleLevel");
			if (jsonObject.has("zoneId"))
				info.zoneId = jsonObject.getString("zoneId");
			if (jsonObject.has("zoneName"))
				info.zoneName = jsonObject.getString("zoneName");
			if (jsonObject.has("vip"))
				info.vip = jsonObject.getString("vip");
			// The key is all lower case, unlike the field it fills.
			if (jsonObject.has("extendstr"))
				info.extendStr =  jsonObject.getString("extendstr");

		} catch (JSONException e) {
			e.printStackTrace();
			// Drops the partly filled object so that the caller sees null and skips the report.
			info = null;
		}
		return info;
	}

}
