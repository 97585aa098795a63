// Stand-in for the aggregation framework's byte helper that decodes the game's data file.
package com.belsanex.cn.ganga.base;

public final class IBH {
	public static byte[] decodeXorVB1(byte[] bytes, int key) {
		byte[] decoded = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			decoded[i] = (byte) (bytes[i] ^ key);
		}
		return decoded;
	}
}
