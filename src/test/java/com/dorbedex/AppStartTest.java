/*
 * Checks that the app starts through its generated component with CrashHandler as the default
 * handler, and that the launcher is MainActivity showing the mine page with each row labelled.
 * Also checks that the tab bar's selection and page survive a recreate. The AppServer class rule
 * serves every test in the class.
 */
package com.dorbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorbedex.statistics.MarketReverseFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.di.AppComponent;
import app.di.CrashHandler;
import standin.AppServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * As a ClassRule it starts once before the class's tests and stops after the last one.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    @Test
    public void appStartsThroughItsComponentAndTheLauncherShowsTheMinePage() {
        FxhApp app = (FxhApp) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof AppComponent);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine page is what main_content holds straight after launch.
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(mine.getBinding().itemFeedback.isShown());
        // each row shows its word
        assertEquals(app.getString(R.string.mine_feedback), label(mine.getBinding().itemFeedback));
        assertEquals(app.getString(R.string.mine_network), label(mine.getBinding().itemNetWork));
        assertEquals(app.getString(R.string.mine_push), label(mine.getBinding().rlMsgPush));
        assertEquals(app.getString(R.string.mine_update), label(mine.getBinding().itemUpdate));
    }

    @Test
    public void afterARestartTheBarSelectsThePageShownAndTheFirstTabOpensItsPageAgain() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) launcher.get().findViewById(R.id.main_tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity restarted = launcher.get();
        TabLayout tabs = restarted.findViewById(R.id.main_tabs);
        // The restarted bar is still on tab 2 and shows MarketReverseFragment. Selecting tab 0
        // then brings back MineFragment.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MarketReverseFragment);

        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MineFragment);
    }

    /** The text of the row's first text view that shows one. */
    private static String label(ViewGroup row) {
        // Only the row's direct children are searched. A row with no visible, non-empty TextView
        // gives null, which fails the comparison.
        for (int i = 0; i < row.getChildCount(); i++) {
            // length() skips empty text views, and isShown needs the view and all its ancestors to
            // be visible.
            if (row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).length() > 0 && row.getChildAt(i).isShown()) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
