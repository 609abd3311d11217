/*
 * App.init comes before super.onCreate, so App is set before BaseApplication's own start-up. The
 * crash handler is installed last and replaces the default handler for all threads.
 */
package com.dorbedex;

import app.di.BaseApplication;
import app.di.CrashHandler;
import common.lib.app.App;

/**
 * The application: App serves it to the library code, BaseApplication builds the component and
 * injects this instance; uncaught exceptions go to CrashHandler.
 */
public class FxhApp extends BaseApplication {
    @Override
    public void onCreate() {
        App.init(this);
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
