/*
 * Drives the game's MainActivity under Robolectric, choosing a SIM operator per case so that init
 * picks the matching billing plug-in. Outcomes are read from the "MainActivity", "Unity" and
 * "GCSDK" logs, toasts and dialogs. The carrier results are static fields that tests set before
 * paying, and @After resets all three to failure and stops the server so that state does not leak
 * between tests.
 */
package com.jaldavel.theroom.china;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bw.gamecomb.lite.util.PrefsUtil;
import com.bw.gamecomb.server.GameCombServer;
import com.bw.gamecomb.stub.GameCombSDK;
import com.bw.gamecomb.stub.ctx.GamecombApplication;
import com.bw.gamecomb.suwwoshangdian.GamecombApplicationSub;
import com.unicom.dcLoader.UnicomApplication;
import com.unicom.dcLoader.Utils;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void unpaid() {
		GameCombServer.stop();
		GameInterface.billingResult = GameInterface.BILLING_FAILED;
		EgamePay.payResult = EgamePay.PAY_FAILED;
		Utils.payResult = Utils.PAY_FAILED;
	}

	private MainActivity startGame(String sim) {
		// The operator is set before setup because the init result is read from the log right
		// after the activity is built.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static List<ShadowLog.LogItem> logs(String tag) {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag(tag);
	}

	private static String last(String tag) {
		List<ShadowLog.LogItem> logs = logs(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	/**
	 * Keeps the last "Init-Code:" line, since one test may start several games and only the latest
	 * init counts.
	 */
	private static String initResult() {
		String init = null;
		for (ShadowLog.LogItem item : logs("MainActivity")) {
			init = item.msg.startsWith("Init-Code:") ? item.msg : init;
		}
		return init;
	}

	private String pay(String sim) {
		startGame(sim).DoBilling("unlock");
		return last("Unity");
	}

	/**
	 * Polls up to 100 rounds, 50 ms apart, and fails the test naming the missing prefix.
	 */
	private static void waitFor(String tag, String prefix) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (ShadowLog.LogItem item : logs(tag)) {
				if (item.msg.startsWith(prefix)) {
					return;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no log " + prefix);
	}

	@Test
	public void launchThroughManifestShowsLogoThenMainActivity() {
		assertTrue(app instanceof GamecombApplication);
		assertTrue(((UnicomApplication) GamecombApplicationSub.mApplication).started);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		assertNotNull(splash.imageView.getDrawable());
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void initPicksThePluginOfTheSim() {
		// Each operator maps through SdkConfig's operators table to a plug-in whose PayType the
		// init data must carry. "99999" has no entry, so init answers 1.
		String[][] cases = { { "46000", "Youxijidi" }, { "46003", "Aiyouxi" }, { "46001", "Woshangdian" } };
		for (String[] c : cases) {
			startGame(c[0]);
			String init = initResult();
			assertTrue(init, init.startsWith("Init-Code:0") && init.contains("\"PayType\":\"" + c[1] + "\""));
			assertTrue(init, init.contains("\"isNeedLogin\":\"false\""));
		}
		startGame("99999");
		assertTrue(initResult().startsWith("Init-Code:1"));
	}

	@Test
	public void loginAnswersTwoBeforeInitAndZeroAfter() {
		// An empty operator has no plug-in, so sub stays null and login answers 2, which is shown
		// as a toast and reported as LoginFail. 46002 maps to a plug-in, and startLogin then
		// answers 0.
		startGame("").DoLogin();
		assertEquals("ScriptPurchase.OnLoginResult(LoginFail)", last("Unity"));
		assertEquals("请先执行初始化", ShadowToast.getTextOfLatestToast());
		startGame("46002").DoLogin();
		assertEquals("ScriptPurchase.OnLoginResult(LoginSuccess)", last("Unity"));
	}

	/**
	 * Pays three times, each time on a fresh game: first with the default failure, then after
	 * cancelled has set the carrier result, then after paid has.
	 */
	private void assertPayments(String sim, Runnable cancelled, Runnable paid) {
		assertEquals("ScriptPurchase.OnBillingResult(payFail)", pay(sim));
		cancelled.run();
		assertEquals("ScriptPurchase.OnBillingResult(payCancel)", pay(sim));
		paid.run();
		assertEquals("ScriptPurchase.OnBillingResult(paySuccess)", pay(sim));
	}

	@Test
	public void paymentThroughChinaMobile() {
		assertPayments("46000", () -> GameInterface.billingResult = GameInterface.BILLING_CANCELLED,
				() -> GameInterface.billingResult = GameInterface.BILLING_SUCCESS);
	}

	@Test
	public void paymentThroughChinaTelecom() {
		assertPayments("46011", () -> EgamePay.payResult = EgamePay.PAY_CANCELLED,
				() -> EgamePay.payResult = EgamePay.PAY_SUCCESS);
	}

	@Test
	public void paymentThroughChinaUnicom() {
		assertPayments("46006", () -> Utils.payResult = Utils.PAY_CANCELLED, () -> Utils.payResult = Utils.PAY_SUCCESS);
	}

	@Test
	public void paymentOfAnAmountWithoutPayCodesFails() {
		for (String sim : new String[] { "46000", "46003", "46001" }) {
			int[] code = { -1 };
			// A one-element array holds the answer because a lambda can only capture effectively
			// final locals.
			GameCombSDK.getInstance().startPayment(startGame(sim), 600, "全部章节解锁", "cp1", "", 0, (c, m, d) -> code[0] = c);
			assertEquals(sim, 32, code[0]);
		}
	}

	@Test
	public void paymentBeforeInitAnswersTwo() {
		GameInterface.billingResult = GameInterface.BILLING_SUCCESS;
		// With no plug-in, startPayment answers 2; the game logs nothing to Unity and shows its
		// own toast.
		assertNull(pay(""));
		assertEquals("尚未初始化，支付功能无法使用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidOrderIsRecordedAndConfirmKeptUntilTheServerAnswersZero() throws Exception {
		// The first payment runs with no server, so the post ends in -1 and the confirmation
		// stays, while the record already holds 1200. After the server starts, the second payment
		// sends a two-order array that is answered 0, so the key is removed and the day total
		// reaches 1200 + 1200 = 2400.
		GameInterface.billingResult = GameInterface.BILLING_SUCCESS;
		pay("46000");
		waitFor("GCSDK", "confirm : --->  status -1");
		JSONArray pending = new JSONArray(PrefsUtil.getString("confirm"));
		assertEquals("SMWYouxijidi", pending.getJSONObject(0).getString("payType"));
		assertEquals("1200", pending.getJSONObject(0).getString("amount"));
		assertEquals(1200, new JSONObject(PrefsUtil.getString("bwlimitdata")).getJSONObject("SMWYouxijidi").getInt("dayMoney"));

		GameCombServer.start();
		pay("46000");
		waitFor("GCSDK", "confirm : --->  status 0");
		assertNull(PrefsUtil.getString("confirm"));
		assertEquals(2400, new JSONObject(PrefsUtil.getString("bwlimitdata")).getJSONObject("SMWYouxijidi").getInt("dayMoney"));
	}

	/**
	 * The dialog's message tells which exit dialog appeared before the given button is clicked.
	 */
	private static void exit(MainActivity game, String message, int button) {
		game.DoExit();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
	}

	@Test
	public void exitThroughChinaMobilePopupAndTheSdkDialog() {
		MainActivity game = startGame("46000");
		// 46000's plug-in shows its own popup. With an empty operator or with 46003, the base
		// dialog from GameCombSDKBase appears instead, and cancelling it reports nothing to Unity.
		exit(game, "退出游戏？", AlertDialog.BUTTON_NEGATIVE);
		assertNull(last("Unity"));
		exit(game, "退出游戏？", AlertDialog.BUTTON_POSITIVE);
		assertEquals("ScriptPurchase.OnQuitGame(QuitGame)", last("Unity"));

		ShadowLog.clear();
		game = startGame("");
		exit(game, "确定要退出游戏吗？", AlertDialog.BUTTON_NEGATIVE);
		assertNull(last("Unity"));
		assertFalse(game.isFinishing());
		exit(startGame("46003"), "确定要退出游戏吗？", AlertDialog.BUTTON_POSITIVE);
		assertEquals("ScriptPurchase.OnQuitGame(QuitGame)", last("Unity"));
	}

	@Test
	public void alertDialogAndToastShowTheirText() {
		MainActivity game = startGame("46000");
		game.DoAlertDialog("提示", "章节已解锁");
		game.DoToast("已保存");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("章节已解锁", shadowOf(dialog).getMessage().toString());
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lifecycleIsHandedToTheSdk() {
		// Passes if the activity goes through its whole lifecycle, including a new intent, without
		// throwing.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().start().resume()
				.newIntent(new Intent()).pause().stop().destroy();
	}
}
