package com.dorbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.ConnectionState;
import app.di.CrashHandler;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsThroughItsComponentAndTheLauncherShowsTheMinePage() {
        FxhApp app = (FxhApp) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof ConnectionState);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(mine.getBinding().itemFeedback.isShown());
    }
}
