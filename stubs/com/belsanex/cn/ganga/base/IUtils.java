// Stand-in for the aggregation framework's utilities. By the project owner's rule it does not decode the
// hidden names: it gives the character codes back as they are.
package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public final class IUtils {
	public static String bytesToString(byte[] bytes) {
		return Arrays.toString(bytes);
	}
}
