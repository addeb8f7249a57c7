/*
 * Checks what a connectivity broadcast does with data left from earlier. Before each test a
 * spending record and one pending confirmation are stored, and the outcome is read from the
 * "GCSDK" log. With the server running, a status 0 is expected and the confirmation is removed.
 * Without the server, status -1 is expected and the confirmation is kept, and with no active
 * network nothing is logged at all.
 */
package com.bw.gamecomb.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.util.PrefsUtil;
import com.bw.gamecomb.lite.util.TimeLimit;
import com.bw.gamecomb.server.GameCombServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkResendTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Built as a one-order JSON array, the form startConfirm stores, so the prefs can be compared
	 * against it exactly.
	 */
	private final String confirm = new JSONArray().put(new UserPayInfo("bw1", "cp1", "STWAiyouxi", "xx001", "1200",
			"全部章节解锁", "").toJSONObject()).toString();

	@Before
	public void pendingRecordAndConfirm() {
		TimeLimit.addMoney(app, "STWAiyouxi", 1200);
		PrefsUtil.putString("confirm", confirm);
	}

	@After
	public void stopServer() {
		GameCombServer.stop();
	}

	private static String networkChanged(Application app, String prefix) throws InterruptedException {
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		return logged(prefix);
	}

	private static String logged(String prefix) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart, which is about five seconds. Each round runs queued
		// main-thread work so that background results get delivered, and the first matching
		// message is returned, or null.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GCSDK")) {
				if (item.msg.startsWith(prefix)) {
					return item.msg;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void networkUpSendsRecordAndConfirmAndRemovesConfirmOnZero() throws Exception {
		GameCombServer.start();
		assertNotNull(networkChanged(app, "sendResult : --->  status 0"));
		assertNotNull(logged("code : 0  message: ok"));
		assertEquals(null, PrefsUtil.getString("confirm"));
	}

	@Test
	public void confirmStaysWhenTheServerIsDownOrTheNetworkIsOff() throws Exception {
		assertTrue(networkChanged(app, "sendResult : --->  status ").contains("status -1"));
		assertEquals(confirm, PrefsUtil.getString("confirm"));

		ShadowLog.clear();
		GameCombServer.start();
		// With the active network set to null the receiver reports not connected. The idles before
		// and after the sleep give any background result time to show up as a log, and the test
		// expects none.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("GCSDK").isEmpty());
		assertEquals(confirm, PrefsUtil.getString("confirm"));
	}
}
