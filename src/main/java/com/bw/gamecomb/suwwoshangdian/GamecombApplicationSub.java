/*
 * Runs a separately named Application class inside this host application.
 * initInOnCreate(Application) stores the app, then initInOnCreate(Context) installs unipay with it
 * and loads, attaches and starts the class named by mApplicationName. The static mApplication
 * guard limits this to once per process, and the Application overload must run first so that
 * application is set.
 */
package com.bw.gamecomb.suwwoshangdian;

import android.app.Application;
import android.content.Context;

import com.bw.gamecomb.stub.ctx.GamecombApplication;
import com.unicom.shield.unipay;

import java.lang.reflect.Method;

public class GamecombApplicationSub extends GamecombApplication{

    public static Application mApplication;
    public static String mApplicationName = "com.unicom.dcLoader.UnicomApplication";

    Application application;
    @Override
    public void initInOnCreate(Application application) {
        this.application = application;
    }

    @Override
    public void initInOnCreate(Context context) {

    	if (mApplication == null) {
    		unipay.install(application, context);
    		loadApplication(context);
    		mApplication.onCreate();
    	}
    }

    /**
     * Loads the class through baseContext's class loader and creates it with its no-argument
     * constructor.
     */
    public void loadApplication(Context baseContext) {
    	if (mApplication == null) {
    		try {
    			Class<?> applicationClass = baseContext.getClassLoader().loadClass(
    					mApplicationName);
    			Application loadedApplication = (Application) applicationClass
    					.newInstance();
    			// It is assigned before attach, so a failed attach still leaves mApplication set.
    			mApplication = loadedApplication;
    			// Application.attach is hidden, so it is called through reflection
    			Method attach = Application.class.getDeclaredMethod(
    					"attach", Context.class);
    			attach.setAccessible(true);
    			attach.invoke(loadedApplication, baseContext);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    }
}
