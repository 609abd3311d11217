package com.dorbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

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
        // each row shows its word
        assertEquals(app.getString(R.string.mine_feedback), label(mine.getBinding().itemFeedback));
        assertEquals(app.getString(R.string.mine_network), label(mine.getBinding().itemNetWork));
        assertEquals(app.getString(R.string.mine_push), label(mine.getBinding().rlMsgPush));
        assertEquals(app.getString(R.string.mine_update), label(mine.getBinding().itemUpdate));
    }

    /** The text of the row's first text view that shows one. */
    private static String label(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).length() > 0 && row.getChildAt(i).isShown()) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
