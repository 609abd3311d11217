/*
 * Adds the activity to AppManager, which ignores one already listed, so a second call for the same
 * activity changes nothing.
 */
package common.lib.app.util;

import android.app.Activity;

import common.lib.app.App;
import common.lib.app.manager.AppManager;

/**
 * Per-activity start-up that the base activities run first in onCreate: the activity joins the
 * app's list of live activities (AppManager), which they leave in onDestroy.
 */
public class ApplicationInit {
    public static void init(App app, Activity activity) {
        AppManager.getInstance().addActivity(activity);
    }
}
