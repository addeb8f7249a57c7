package com.jaldavel.theroom.china;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bw.gamecomb.server.GameCombServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part and no more. The phone gets the SIM operator of -Dsim (China
 * Mobile's 46000 by default), the GameComb server stand-in starts, the app is launched through
 * its manifest's launcher activity, the splash logos pass, and the game's scripts log in and buy
 * as they would. The app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(System.getProperty("sim", "46000"));
		GameCombServer.start();
		try {
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Robolectric.buildActivity(SplashActivity.class, launch).setup();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			MainActivity game = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
					.setup().get();
			game.DoLogin();
			game.DoBilling("unlock");
			for (int i = 0; i < 20; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(100);
			}
		} finally {
			GameCombServer.stop();
		}
	}
}
