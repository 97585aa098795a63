/*
 * Plays the host's part for one run: it writes the game's data file, passes lifecycle calls and
 * the game's listeners into AdapterFactory, then drives a login, a role report, a payment, exit
 * and logout on one Robolectric activity. writeDataFile is public and static so AdapterTest can
 * reuse it. It must run before activityStub().onCreate, because onCreate initialises the SDK with
 * the ids from this file. Results show up only as printed lines from the listeners and from the
 * SDK's log.
 */
package com.belsanex.cn.ganga.manyouxi;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IR;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.manyouxi.role.ConfigNames;
import com.belsanex.cn.ganga.manyouxi.role.GameConfig;
import com.belsanex.cn.ganga.manyouxi.stub.AdapterFactory;
import com.belsanex.cn.ganga.manyouxi.stub.InitListenerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Does the host's part once: writes the game's data file, starts the adapter as the framework does and
 * plays a short session on one activity. Run with: mvn -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	public static final String APP_ID = "10001";
	public static final String CHANNEL_CODE = "myx";

	/** Writes the game's data file to the class-path root, XOR-encoded with key 7. */
	public static void writeDataFile() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// DataOutputStream writes big-endian, so every int and short below goes high byte first,
		// the order a big-endian reader takes them back in.
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(-1995896575);
		writeText(out, APP_ID);
		writeText(out, CHANNEL_CODE);
		out.writeInt(3);
		// Each row is pointId, price in fen and name. AdapterTest shows that a price of 0 matches
		// an item at any cost, so "Monthly Card" fits 2500 fen as well as any other amount.
		Object[][] payPoints = { { 1, 600, "60 Gems" }, { 2, 0, "Monthly Card" }, { 3, 3000, "300 Gems" } };
		for (Object[] point : payPoints) {
			out.writeInt((Integer) point[0]);
			out.writeInt((Integer) point[1]);
			writeText(out, (String) point[2]);
		}
		byte[] encoded = bytes.toByteArray();
		// XOR is its own inverse, so applying key 7 again gives back the plain bytes: 0x41 becomes
		// 0x46 and then 0x41 again.
		for (int i = 0; i < encoded.length; i++) {
			encoded[i] ^= 7;
		}
		// The root is the directory that holds the compiled classes, so toURI and new File need it
		// on disk, not inside a jar. GameConfig.load reads the file from there.
		File root = new File(GameConfig.class.getResource(IR.Base()).toURI());
		Files.write(new File(root, new String(ConfigNames.dataFileName)).toPath(), encoded);
	}

	private static void writeText(DataOutputStream out, String text) throws Exception {
		byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
		// The prefix is the UTF-8 byte count in two bytes, not the character count, so each text
		// must stay under 65536 bytes; "60 Gems" is written as 00 07 followed by seven bytes.
		out.writeShort(utf8.length);
		out.write(utf8);
	}

	@Test
	public void play() throws Exception {
		writeDataFile();
		// Sends android.util.Log output, including each call MYXChannelSDK logs under its TAG, to
		// the console.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();

		// Set before onCreate so the init result has a listener to reach.
		new InitListenerFactory().setInitListener(activity,
				(result, message) -> System.out.println("game: init " + result + " " + message));
		AdapterFactory adapter = new AdapterFactory();
		IActivityStub stub = adapter.activityStub();
		stub.onCreate(activity);
		stub.onResume(activity);

		// The listener must be in place before login, because the login result is delivered to it.
		adapter.userManager().setUserListener(activity, new SFOnlineLoginListener() {
			public void onLogout(Object userParams) {
				System.out.println("game: logout " + userParams);
			}

			public void onLoginSuccess(SFOnlineUser user, Object extraParams) {
				System.out.println("game: login " + user.getUuid() + " " + user.getName() + " " + user.getExtra());
			}

			public void onLoginFailed(String errorMsg, Object extraParams) {
				System.out.println("game: login failed " + errorMsg);
			}
		});
		adapter.userManager().login(activity, null);
		// The zone and role reported here are stored and used by the later pay and exit calls.
		adapter.extend().setData(activity, "enterServer", "{\"roleId\":\"r1\",\"roleName\":\"Alice\","
				+ "\"roleLevel\":\"10\",\"zoneId\":\"z1\",\"zoneName\":\"Zone One\",\"vip\":\"2\"}");

		PayInfo payInfo = new PayInfo();
		payInfo.itemName = "60 Gems";
		// Prices are in fen: 600 fen is 6 yuan, which matches pay point 1 by name and price. The
		// SDK reports unpaid unless setPaid(true) was called, so onFailed runs here.
		payInfo.unitPrice = 600;
		payInfo.defaultCount = 1;
		payInfo.payCallback = new SFOnlinePayResultListener() {
			public void onSuccess(String message) {
				System.out.println("game: paid " + message);
			}

			public void onFailed(String message) {
				System.out.println("game: pay failed " + message);
			}
		};
		adapter.charger().pay(activity, payInfo);

		// When a callback is given, the adapter reports the last role to the SDK and then calls it
		// back, as AdapterTest checks.
		adapter.exiter().exit(activity, () -> System.out.println("game: no exit dialog, the game closes itself"));
		adapter.userManager().logout(activity, null);
		stub.onPause(activity);
		stub.onDestroy(activity);
	}
}
