// Stand-in for the aggregation framework's Base64 helper; hands on to java.util.Base64.
package com.belsanex.cn.ganga.base64;

public final class Base64 {
	public static String encodeBase64URLSafeString(byte[] bytes) {
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}
}
