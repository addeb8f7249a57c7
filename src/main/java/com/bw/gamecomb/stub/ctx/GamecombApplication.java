/*
 * Sets up the app's SDK helpers when it starts. onCreate first initializes preferences, then reads
 * the plugin names listed in SdkConfig.args_json and, for each one, loads a matching
 * sub-application by reflection and passes this application to both of its init hooks. It then
 * registers a connectivity listener. Whenever that listener reports a connection, one task sends
 * limit data and another sends the stored "confirm" value. onTerminate unregisters the listener.
 */
package com.bw.gamecomb.stub.ctx;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bw.gamecomb.lite.task.BwSendResultTask;
import com.bw.gamecomb.lite.task.BwSendUserLimitDataTask;
import com.bw.gamecomb.lite.util.ConnectionChangeReceiver;
import com.bw.gamecomb.lite.util.LogUtil;
import com.bw.gamecomb.lite.util.PrefsUtil;
import com.bw.gamecomb.lite.util.ReceiverUtil;
import com.bw.gamecomb.stub.impl.SdkConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamecombApplication extends Application {

	GamecombApplication subApplication;
	Application baseApplication;
	
	/**
	 * Builds the class name from the lowercased plugin name, so "Foo" becomes
	 * com.bw.gamecomb.foo.GamecombApplicationSub. For the caught failures, such as an absent class
	 * or one that cannot be instantiated, it returns null and the caller skips that plugin.
	 */
	private GamecombApplication createSubApplication(String pluginName) {
		GamecombApplication obj = null;
		try {
			String className = "com.bw.gamecomb." + pluginName.toLowerCase() +
					".GamecombApplicationSub";
			if (className != null) {
				Class<?> subApplicationClass = Class.forName(className);
				obj = (GamecombApplication) subApplicationClass.newInstance();
			}
		} catch (ClassNotFoundException e) {
			// plugin not bundled
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
 		return obj;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// The framework calls attachBaseContext before onCreate, so baseApplication is set by the
		// time PrefsUtil.init and the listener use it.
		baseApplication = this;
	}
	
	public void initInOnCreate(Application application) {}

	public void initInOnCreate(Context context) {}
	
	@Override
	public void onCreate() {
		super.onCreate();
		PrefsUtil.init(baseApplication);
		
		// All JSON errors and any Error are swallowed. A failing plugin stops the rest of the
		// loop, but the receiver below is still registered.
		try {
			JSONObject jsonObject = new JSONObject(SdkConfig.args_json);
			if (jsonObject.has("plugins")) {
				JSONArray jsonArray = jsonObject.getJSONArray("plugins");
				String pluginName = "";
				for (int i = 0; i < jsonArray.length(); i++) {
					pluginName = jsonArray.getString(i);
					subApplication = createSubApplication(pluginName);
					if (subApplication != null) {
						subApplication.initInOnCreate(baseApplication);
						subApplication.initInOnCreate(baseApplication.getApplicationContext());
						// Clears the field so it does not hold a plugin instance between
						// iterations.
						subApplication = null;
					}
				}
			}
		}catch (JSONException e) {
			// do nothing
		} catch (NoClassDefFoundError e) {
			// do nothing
		} catch (Error e) {
			// do nothing
		}
		
		// 注册网络监听，如果网络正常，就发送用户限制数据给服务器
		ReceiverUtil.registerReceiver(baseApplication.getApplicationContext(),
				new ConnectionChangeReceiver.OnFinishListener() {
					@Override
					public void onFinish(boolean connected) {
						// A disconnected notification sends nothing.
						if (!connected) {
							return;
						}
						
						new BwSendUserLimitDataTask(baseApplication.getApplicationContext(), 
								"bwlimitdata", new BwSendUserLimitDataTask.SendUserLimitDataTaskListener() {
									
									@Override
									public void onFinished(int code, String message) {
										LogUtil.log(String.format("code : %s  message: %s", code, message));
									}
								}).execute();
						// 网络正常，向计费SDK下发获取的confirm
						String confirm = PrefsUtil.getString("confirm");
						// The stored confirm is removed only when the send reports code 0, so
						// after any other result it is sent again on a later connection.
						new BwSendResultTask(baseApplication.getApplicationContext(), 
								confirm, new BwSendResultTask.SendResultTaskListener() {
									
									@Override
									public void onFinished(int code, String message) {
										Log.i("GCSDK", "sendResult : --->  status "+code+"  msg  "+message);
										if (0 == code) { // 成功
											PrefsUtil.remove("confirm");
										}
									}
								}).execute();
						
					}
				});
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		// Undoes the registration made in onCreate.
		ReceiverUtil.unregisterReceiver(baseApplication.getApplicationContext());
	}
}
