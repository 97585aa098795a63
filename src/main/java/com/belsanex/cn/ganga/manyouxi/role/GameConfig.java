/*
 * Loads game settings once from a bundled resource and keeps them in a process-wide singleton.
 * readDataFile reads the resource into a buffer, IBH.decodeXorVB1 transforms the bytes with key 7,
 * and IPR parses them in a fixed order: a 32-bit header marker, appId, channelCode, then a count
 * followed by that many pay points. The server and role info is not in the file; callers set it
 * through setServerInfo before payment code reads it.
 */
package com.belsanex.cn.ganga.manyouxi.role;

import android.util.Log;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IPW;
import com.belsanex.cn.ganga.base.IR;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GameConfig {
	public String appId;
	public String channelCode;
	public List<PayPoint> payPoints;
	private RoleInfo serverInfo = null;

	public final RoleInfo getServerInfo()
	{
		return this.serverInfo;
	}

	public final void setServerInfo(RoleInfo roleInfo)
	{
		this.serverInfo = roleInfo;
	}
	
	public GameConfig() {
		payPoints = new ArrayList<>();
	}

	
	private static GameConfig instance;

	/**
	 * Any failure after the instance is created is caught and only printed, so load() returns a
	 * partly filled instance and, since instance is no longer null, never tries to read the file
	 * again.
	 */
	public static GameConfig load() {
		if (instance == null) {
			try {
				instance = new GameConfig();
				// readDataFile returns null on any read error; the NullPointerException that
				// follows is caught below like any other failure.
				byte[] bs = readDataFile().toByteArray();
				bs = IBH.decodeXorVB1(bs, 7);
				IPR dr = new IPR(bs);
				// header marker of the configuration file
				if (dr.readI32() != -1995896575) {
					throw new Exception();
				}
				instance.appId = dr.readUTF8AsStringWithLength(2);
				instance.channelCode = dr.readUTF8AsStringWithLength(2);

				int count = dr.readI32();
				for (int i = 0; i < count; i++) {
					Log.e("Manyouxi", "i=" + i);
					PayPoint point = new PayPoint();
					point.pointId = dr.readI32();
					point.price = dr.readI32();
					point.name = dr.readUTF8AsStringWithLength(2);
					// Re-enters load() instead of using instance directly; this works because
					// instance was assigned before parsing began.
					GameConfig.load().payPoints.add(point);
				}
			} catch (Throwable t) {
				new Exception("don't find the necessary configuration file")
						.printStackTrace();
			}
		}
		return instance;
	}

	private static IPW readDataFile() {
		InputStream fin = null;
		try {
			fin = GameConfig.class.getResourceAsStream(IR.Base()
					+ new String(ConfigNames.dataFileName));
			IPW bytesBuf = new IPW();
			{
				byte[] buf = new byte[1024];
				int rdCount;
				// read returns -1 at end of stream; every non-negative count is appended. A
				// missing resource leaves fin null, and the exception leads to a null return.
				while ((rdCount = fin.read(buf, 0, buf.length)) >= 0) {
					bytesBuf.write(buf, 0, rdCount);
				}
			}
			return bytesBuf;
		} catch (Throwable e) {
			return null;
		} finally {
			try {
				if (fin != null)
					fin.close();
			} catch (Throwable e1) {
			}
		}
	}
}
