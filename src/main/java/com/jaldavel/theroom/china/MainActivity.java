/*
 * Connects the Unity player activity to the GameComb SDK. onCreate initialises the SDK with a game
 * id and landscape orientation, and each lifecycle override forwards its event to the same SDK
 * singleton. The public Do* methods each post their work to the UI thread to start login, the exit
 * popup or a payment, or to show a dialog or toast. Results go back to Unity through
 * UnitySendMessage to the "ScriptPurchase" object, under OnLoginResult, OnQuitGame or
 * OnBillingResult.
 */
package com.jaldavel.theroom.china;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bw.gamecomb.stub.Callback;
import com.bw.gamecomb.stub.GameCombSDK;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	private static final String TAG = "MainActivity";
	/**
	 * These are static, so they outlive any one activity instance; each Do* method overwrites its
	 * matching field with its latest argument.
	 */
	public static String PayAlias = "", ToastMessage = "", AlertTitle = "", AlertMessage = "";
	// 游戏编号
	protected String gameId = "1007";
	// 游戏横竖屏
	protected int orientation = Configuration.ORIENTATION_LANDSCAPE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sdk init
		Log.d(TAG, "SDK INIT");
		// genericCallback is a field initializer, so it is already assigned when onCreate runs.
		// Login and payment callbacks treat code 2 as "not initialised", so this call must come
		// before them.
		GameCombSDK.getInstance()
				.init(this, gameId, orientation, genericCallback);
		Log.d(TAG, "SDK INIT DONE");
		// end sdk init
	}

	/**
	 * 初始化回调
	 */
	Callback genericCallback = new Callback() {
		@Override
		public void onFinished(int responseCode, String message, String data) {
			Log.d(TAG, "Init-Code:" + responseCode
					+ "\nMessage:" + message
					+ "\nData:" + data);
		}
	};

	public void DoLogin() {
		Log.d(TAG, "DoLogin");
		// The SDK call opens UI, so it is posted to the UI thread whatever thread DoLogin was
		// called on.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameCombSDK.getInstance().startLogin(
						MainActivity.this, new Callback() {
							@Override
							public void onFinished(int responseCode,
									String message, String data) {
								// Only code 0 sends "LoginSuccess". Code 2 means the SDK was not
								// initialised, and every other code is a plain failure. Both send
								// "LoginFail".
								if (responseCode == 0) {
									if(data!=null){
										// The userId is only logged. Missing or malformed JSON is
										// swallowed, and the login is still reported as a success.
										try {
											JSONObject jo=new JSONObject(data);
											if(jo.has("userId")){
												String userName = jo.getString("userId");
												Log.d(TAG, "Login_userName:" + userName);
											}
										} catch (JSONException e) {
										}
									}
									UnityPlayer.UnitySendMessage("ScriptPurchase", "OnLoginResult", "LoginSuccess");
									Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT)
									.show();
								}else if (responseCode == 2) {
									UnityPlayer.UnitySendMessage("ScriptPurchase", "OnLoginResult", "LoginFail");
									Toast.makeText(MainActivity.this, "请先执行初始化",
											Toast.LENGTH_SHORT).show();
								}else {
									UnityPlayer.UnitySendMessage("ScriptPurchase", "OnLoginResult", "LoginFail");
									Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_SHORT)
											.show();
								}
							}
						});
			}
		});
	}

	public void DoExit() {
		Log.d(TAG, "DoExit");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameCombSDK.getInstance().openExitPopup(
						MainActivity.this, new Callback() {
							@Override
							public void onFinished(int responseCode, String message, String data) {
								// Only code 0 tells Unity to quit. Any other code sends nothing,
								// so the game keeps running.
								if (responseCode == 0) {
									// 退出游戏
									UnityPlayer.UnitySendMessage("ScriptPurchase", "OnQuitGame", "QuitGame");
								}
							}
						});
			}
		});

	}

	
	
	public void DoBilling(String _AliasKey) {
		Log.d(TAG, "DoBilling:" + _AliasKey);
		PayAlias = _AliasKey;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The order id is the current time in milliseconds as text, so two payments
				// started in the same millisecond get the same id.
				String orderId = String.valueOf(System.currentTimeMillis());
				Log.d("orderId", orderId);
				// The price and item title are fixed here; _AliasKey does not change what is
				// charged and is only kept in PayAlias.
				GameCombSDK.getInstance().startPayment(MainActivity.this, 1200,
						"全部章节解锁", orderId, "", 2, payCallback);
			}
		});
	}

	Callback payCallback = new Callback() {
		@Override
		public void onFinished(int responseCode, String message, String data) {
			// Codes 0, 1 and 32 each toast and send paySuccess, payCancel or payFail to Unity.
			// Code 2 only toasts, and any other code does nothing, so Unity gets no
			// OnBillingResult in those cases.
			switch (responseCode) {
			case 0:
				Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT)
						.show();
				Log.d("Success", responseCode + "__" + message + "__" + data);
				UnityPlayer.UnitySendMessage("ScriptPurchase", "OnBillingResult", "paySuccess");
				break;
			case 32:
				Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT)
						.show();
				Log.d("Fail", responseCode + "__" + message + "__" + data);
				UnityPlayer.UnitySendMessage("ScriptPurchase", "OnBillingResult", "payFail");
				break;
			case 1:
				Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_SHORT)
						.show();
				Log.d("Cancel", responseCode + "__" + message + "__" + data);
				UnityPlayer.UnitySendMessage("ScriptPurchase", "OnBillingResult", "payCancel");
				break;
			case 2:
				Toast.makeText(MainActivity.this, "尚未初始化，支付功能无法使用",
						Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
	};

	public void DoAlertDialog(final String title, final String mes) {
		Log.d(TAG, "DoAlertDialog:" + title+":"+mes);
		AlertTitle = title;
		AlertMessage = mes;

		// title and mes are final so the Runnable can capture them. The single button has a null
		// listener, so pressing it just closes the dialog.
		this.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder ab = new AlertDialog.Builder(MainActivity.this);
				ab.setMessage(mes).setTitle(title)
						.setPositiveButton("确定", null).show();
			}
		});
	}

	public void DoToast(final String mes) {
		Log.d(TAG, "DoToast:" + mes);
		ToastMessage = mes;

		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MainActivity.this, mes, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}
	// /////////sdk生命周期方法////////////////
	@Override
	protected void onStart() {
		super.onStart();
		GameCombSDK.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameCombSDK.getInstance().onStop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		GameCombSDK.getInstance().onRestart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameCombSDK.getInstance().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameCombSDK.getInstance().onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameCombSDK.getInstance().onDestory(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GameCombSDK.getInstance().onNewIntent(this, intent);
	}
}
