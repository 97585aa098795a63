/*
 * Checks AdapterFactory's parts against MYXChannelSDK by reading back what that SDK logged, where
 * each call becomes a "name [args]" line under its TAG. Listener results collect in heard in the
 * order they arrive. The data file is written once for the class. Each test gets a fresh activity
 * and adapter whose onCreate has already sent wdInital and wdSetListener, so those two entries
 * always come first. The one test that sets the SDK's static paid flag resets it in a finally
 * block, because the other tests expect unpaid.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.manyouxi.ExampleGame;
import com.belsanex.cn.ganga.manyouxi.role.GameConfig;
import com.belsanex.cn.ganga.manyouxi.role.PayPoint;
import com.myx.sdk.MYXChannelSDK;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

/** Drives the adapter as the framework does; what the SDK stand-in received is read from its log. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	/**
	 * Carries vip and the lower-case key extendstr, which show up as the last two wdEnterGame
	 * arguments.
	 */
	private static final String ROLE_JSON = "{\"roleId\":\"r1\",\"roleName\":\"Alice\",\"roleLevel\":\"10\","
			+ "\"zoneId\":\"z1\",\"zoneName\":\"Zone One\",\"vip\":\"2\",\"extendstr\":\"ext\"}";

	/**
	 * Holds listener results in arrival order, so assertions check both what was called and in
	 * what order.
	 */
	private final List<String> heard = new ArrayList<>();
	/**
	 * Holds the last user handed to onLoginSuccess; it stays null until a login succeeds.
	 */
	private SFOnlineUser user;
	private Activity activity;
	private AdapterFactory adapter;

	/**
	 * Runs once before any test, because every onCreate below loads its ids and pay points from
	 * this file.
	 */
	@BeforeClass
	public static void writeDataFile() throws Exception {
		ExampleGame.writeDataFile();
	}

	@Before
	public void startAdapter() {
		activity = Robolectric.buildActivity(Activity.class).create().get();
		// A new adapter per test keeps stored listeners and roles from carrying over between
		// tests; onCreate also re-initialises the SDK, which drops any earlier sign-in.
		adapter = new AdapterFactory();
		adapter.activityStub().onCreate(activity);
		adapter.userManager().setUserListener(activity, new SFOnlineLoginListener() {
			public void onLogout(Object userParams) {
				heard.add("logout");
			}

			public void onLoginSuccess(SFOnlineUser sdkUser, Object extraParams) {
				user = sdkUser;
				heard.add("login");
			}

			public void onLoginFailed(String errorMsg, Object extraParams) {
				heard.add("login failed");
			}
		});
	}

	/**
	 * Each entry reads "call [args]" as Arrays.toString prints it, in call order. The list holds
	 * only this test's calls, which the exact two-entry check in onCreateInitsSdkWithDataFile
	 * depends on.
	 */
	private static List<String> sdkReceived() {
		return ShadowLog.getLogsForTag(MYXChannelSDK.TAG).stream().map(item -> item.msg)
				.collect(Collectors.toList());
	}

	private PayInfo payInfo(String itemName, int unitPrice, int count) {
		PayInfo payInfo = new PayInfo();
		payInfo.itemName = itemName;
		payInfo.unitPrice = unitPrice;
		payInfo.defaultCount = count;
		payInfo.payCallback = new SFOnlinePayResultListener() {
			public void onSuccess(String message) {
				heard.add("paid " + message);
			}

			public void onFailed(String message) {
				heard.add("pay failed " + message);
			}
		};
		return payInfo;
	}

	private static List<String> payments() {
		return sdkReceived().stream().filter(msg -> msg.startsWith("wdPay")).collect(Collectors.toList());
	}

	private String lastPayment() {
		List<String> payments = payments();
		// Fails unless exactly one wdPay was sent, so a doubled payment is caught here.
		assertEquals(1, payments.size());
		return payments.get(0);
	}

	@Test
	public void factoriesMakeEachPartOnce() {
		// The host may ask for a part many times, and each accessor must return the same instance
		// so listeners and the stored role live in one place.
		assertSame(adapter.charger(), adapter.charger());
		assertSame(adapter.activityStub(), adapter.activityStub());
		assertSame(adapter.exiter(), adapter.exiter());
		assertSame(adapter.userManager(), adapter.userManager());
		assertSame(adapter.extend(), adapter.extend());
		SFOnlineInitListener initListener = (result, message) -> { };
		new InitListenerFactory().setInitListener(activity, initListener);
		// The init listener is held statically and read back through the class, not through an
		// instance.
		assertSame(initListener, InitListenerFactory.getInitListener());
	}

	@Test
	public void onCreateInitsSdkWithDataFile() {
		GameConfig config = GameConfig.load();
		assertEquals(3, config.payPoints.size());
		PayPoint last = config.payPoints.get(2);
		// Reading back the third point as id 3, 3000 fen and "300 Gems" shows the file was decoded
		// field by field in order.
		assertEquals(3, last.pointId);
		assertEquals(3000, last.price);
		assertEquals("300 Gems", last.name);
		assertEquals(List.of("wdInital [" + ExampleGame.APP_ID + ", " + ExampleGame.CHANNEL_CODE + "]",
				"wdSetListener []"), sdkReceived());
		// The adapter logs InitSuccess under the sfwarning tag once the SDK reports init.
		assertTrue(ShadowLog.getLogsForTag("sfwarning").stream().anyMatch(item -> item.msg.equals("InitSuccess")));
	}

	@Test
	public void loginHandsUserWithSessionAndNameAsExtra() {
		adapter.userManager().login(activity, null);
		assertEquals(List.of("login"), heard);
		assertFalse(user.getUuid().isEmpty());
		// The extra is URL-safe Base64 without padding, so no '=', '+' or '/' can appear.
		assertTrue(user.getExtra().matches("[A-Za-z0-9_-]+"));
		// The decoded extra is the session id, then "##", then the user name, so
		// "abc##guest1a2b3c4d" splits into exactly two parts.
		String[] extra = new String(Base64.getUrlDecoder().decode(user.getExtra()), StandardCharsets.UTF_8)
				.split("##");
		assertEquals(2, extra.length);
		assertFalse(extra[0].isEmpty());
		assertEquals(user.getName(), extra[1]);
	}

	@Test
	public void loginRefusedBySdkIsReportedAsFailed() {
		// Re-initialising with empty ids leaves the SDK uninitialised, so wdLogin answers with
		// code -2 and the adapter turns that into onLoginFailed.
		MyxActivityStub.sdk.wdInital(activity, "", "");
		adapter.userManager().login(activity, null);
		assertEquals(List.of("login failed"), heard);
	}

	@Test
	public void logoutIsHeardOncePerLoginAndLoginWorksAgain() {
		IUserManager users = adapter.userManager();
		users.login(activity, null);
		users.logout(activity, null);
		// This second logout finds no sign-in: the SDK answers -4, and no second logout is heard.
		users.logout(activity, null);
		users.login(activity, null);
		users.logout(activity, null);
		assertEquals(List.of("login", "logout", "login", "logout"), heard);
	}

	// Exact name and price; unit price times count, in yuan; the stored role's zone; unpaid
	@Test
	public void payMatchesPointAndSendsYuanRoleAndOrder() {
		adapter.extend().setRoleData(activity, "r1", "Alice", "10", "z1", "Zone One");
		adapter.charger().pay(activity, payInfo("300 Gems", 1500, 2));
		// 1500 fen times 2 is 3000 fen, which matches point 3's name and price and is sent as 30
		// yuan. The \1 back-reference requires the last two arguments to be the same order id.
		assertTrue(lastPayment().matches("wdPay \\[30, z1, Zone One, Alice, r1, 10, 300 Gems, 3, (\\w+), \\1]"));
		assertEquals(List.of("pay failed payfail"), heard);
	}

	@Test
	public void chargeMatchesPriceZeroPointAtAnyCost() {
		adapter.extend().setRoleData(activity, "r1", "Alice", "10", "z1", "Zone One");
		// Point 2 has price 0, so 2500 fen is accepted and sent as 25 yuan with point id 2.
		adapter.charger().charge(activity, payInfo("Monthly Card", 2500, 1));
		assertTrue(lastPayment().startsWith("wdPay [25, z1, Zone One, Alice, r1, 10, Monthly Card, 2, "));
	}

	@Test
	public void itemWithoutMatchingPayPointSendsNothing() {
		// One item has an unknown name, the other a known name at 500 instead of 600 fen; neither
		// reaches wdPay, and no pay callback fires.
		adapter.charger().pay(activity, payInfo("Unknown", 600, 1));
		adapter.charger().pay(activity, payInfo("60 Gems", 500, 1));
		assertEquals(List.of(), payments());
		assertEquals(List.of(), heard);
	}

	@Test
	public void paidPaymentCallsBackSuccess() {
		adapter.extend().setRoleData(activity, "r1", "Alice", "10", "z1", "Zone One");
		MYXChannelSDK.setPaid(true);
		try {
			adapter.charger().pay(activity, payInfo("60 Gems", 600, 1));
		} finally {
			// paid is static on MYXChannelSDK, so it is reset here even if pay throws.
			MYXChannelSDK.setPaid(false);
		}
		assertEquals(List.of("paid paySuccess"), heard);
	}

	@Test
	public void refusedOrderCallsBackFailure() {
		// A count of 0 is refused when the order is created, before anything is sent to the SDK,
		// and the refusal reaches onFailed.
		adapter.charger().pay(activity, payInfo("60 Gems", 600, 0));
		assertEquals(1, heard.size());
		assertTrue(heard.get(0).startsWith("pay failed "));
		assertEquals(List.of(), payments());
	}

	@Test
	public void roleReportsReachSdkAndOtherIdsAreIgnored() {
		for (String callId : new String[] { "createrole", "levelup", "enterServer" }) {
			// createrole, levelup and enterServer each send one wdEnterGame, and the check reads
			// the newest entry after each one.
			adapter.extend().setData(activity, callId, ROLE_JSON);
			List<String> received = sdkReceived();
			assertEquals("wdEnterGame [z1, Zone One, r1, Alice, 10, 2, ext]", received.get(received.size() - 1));
		}
		int count = sdkReceived().size();
		// A call id that is not handled sends nothing, and neither does JSON that fails to parse.
		adapter.extend().setData(activity, "pay", ROLE_JSON);
		assertEquals(count, sdkReceived().size());
		adapter.extend().setData(activity, "levelup", "{\"roleId\":");
		assertEquals(count, sdkReceived().size());
		// A fresh load still sees zone z1, so the reported server outlives the adapter instance
		// that stored it.
		assertEquals("z1", GameConfig.load().getServerInfo().zoneId);
	}

	@Test
	public void exitReportsLastRoleThenCallsBack() {
		adapter.extend().setData(activity, "enterServer", ROLE_JSON);
		int count = sdkReceived().size();
		// With no callback, exit sends nothing to the SDK.
		adapter.exiter().exit(activity, null);
		assertEquals(count, sdkReceived().size());
		// The callback records the newest SDK entry, which shows the role report was sent before
		// the callback ran; vip and extend are not carried into it.
		adapter.exiter().exit(activity, () -> {
			List<String> received = sdkReceived();
			heard.add(received.get(received.size() - 1));
		});
		assertEquals(List.of("wdEnterGame [Zone One, z1, r1, Alice, 10, null, null]"), heard);
	}

	@Test
	public void lifecycleReachesSdk() {
		IActivityStub stub = adapter.activityStub();
		stub.onResume(activity);
		stub.onPause(activity);
		stub.onStop(activity);
		stub.onDestroy(activity);
		List<String> received = sdkReceived();
		assertEquals(List.of("onActivityResume []", "onActivityPause []", "onActivityDestroy []"),
				received.subList(2, received.size()));
	}
}
