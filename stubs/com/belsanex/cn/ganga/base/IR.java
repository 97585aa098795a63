// Stand-in for the aggregation framework's resource locations: the game's files lie at the class-path root.
package com.belsanex.cn.ganga.base;

public final class IR {
	public static String Base() {
		return "/";
	}
}
