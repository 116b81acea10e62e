package com.pelvanex.baselib;

import android.app.Application;

/**
 * Base of the app's Application. It keeps its own instance, set in onCreate, so library code can
 * reach an application Context; subclasses may hide getInstance() with their own typed one.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
