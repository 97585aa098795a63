// Stand-in for the aggregation framework's signed-in user, as the game reads it.
package com.belsanex.cn.ganga.helper;

public final class SFOnlineUser {
	private final String uuid;
	private final String name;
	private final String extra;

	public SFOnlineUser(String uuid, String name, String extra) {
		this.uuid = uuid;
		this.name = name;
		this.extra = extra;
	}

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public String getExtra() {
		return extra;
	}
}
