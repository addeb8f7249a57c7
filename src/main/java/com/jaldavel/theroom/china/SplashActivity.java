/*
 * Shows a fullscreen black splash screen that steps through the logo bitmaps supplied by the
 * GameComb SDK, then starts MainActivity and finishes. onStart gets a logo iterator and starts a
 * Handler chain. Each message shows the next logo and re-posts itself after that logo's
 * showSeconds. onStop sets isPaused and drops the pending message, which halts the chain.
 */
package com.jaldavel.theroom.china;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bw.gamecomb.stub.GameCombSDK;
import com.bw.gamecomb.stub.LogoBitmap;

import java.util.Iterator;

public class SplashActivity extends Activity  {

	private static String TAG = "SplashActivity";
	ImageView imageView = null;
	Iterator<LogoBitmap> logoIter; // 需要显示的图片的迭代器对象
	boolean isPaused = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, "onCreate");
		/**
		 * 全屏属性
		 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/**
		 * 显示启动界面和闪屏
		 */
		imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		setContentView(imageView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(TAG, "onStart");
		// 从SDK获取Logo的迭代器并打印名称
		Iterator<LogoBitmap> loggedLogos = GameCombSDK.getInstance().getLogoBitmap(this);
		// This first iterator is drained only to log the logo names. That is why getLogoBitmap is
		// called a second time for display.
		while (loggedLogos != null && loggedLogos.hasNext()) {
			LogoBitmap logo = loggedLogos.next();
			Log.d(TAG, logo.LogoName);
		}

		logoIter = GameCombSDK.getInstance().getLogoBitmap(this);
		// With no logos, the game starts at once. finish() removes the splash so Back does not
		// return to it.
		if (logoIter == null) {
			// 如果Logo的迭代器为null则直接开始启动游戏
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		} else {
			isPaused = false;
			// The chain starts with an immediate message; every later step is scheduled by the
			// handler itself.
			switchHandler.sendEmptyMessage(0);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// The pending message is dropped; the next onStart fetches a new iterator and starts from
		// the first logo.
		isPaused = true;
		switchHandler.removeMessages(0);
	}

	final Handler switchHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The isPaused check stops a message already queued from acting after onStop or after
			// the game was launched, so MainActivity is not started twice.
			if (!isPaused) {// 如果没有暂停，就继续执行
				if (!logoIter.hasNext()) {
					isPaused = true;
					// 如果LOGO迭代器被走完，则直接启动游戏
					Intent intent = new Intent(SplashActivity.this,
							MainActivity.class);
					startActivity(intent);
					finish();
				} else {
					// 需要展示的LOGO
					LogoBitmap logo = logoIter.next();
					// For example, with showSeconds 3 the next message comes 3000 ms later. After
					// the last logo's delay, hasNext is false and the game launches.
					Log.d(TAG, logo.LogoName);
					// 获取其中的图片并显示
					try {
						// If showing the bitmap fails, for example because it is null, the
						// exception is caught and the next logo is still scheduled.
						Bitmap bm = logo.bitmap;
						Log.i("QfSdk", String.format("Splash Bitmap:{%d,%d}",
								bm.getWidth(), bm.getHeight()));
						imageView.setImageBitmap(bm);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// 发送切换执行消息
					switchHandler.sendEmptyMessageDelayed(0,
							logo.showSeconds * 1000);
				}
			}
		}
	};
}
