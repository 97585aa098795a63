package com.belsanex.cn.ganga.manyouxi.role;

/**
 * The game's role as last reported; used by pay and exit.
 */
public final class RoleInfo {
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String zoneId;
	public String zoneName;
	public String vip;
	public String extendStr;
	public String moneyNum;
	public String powerValue;
}
