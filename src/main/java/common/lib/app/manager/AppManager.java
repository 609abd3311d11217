/*
 * Keeps one shared list of live activities, so any code can reach the most recent one.
 */
package common.lib.app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, oldest first: the base activities add themselves on create and
 * remove themselves on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // An activity already listed is not added again and keeps its first position.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // The last added activity still alive, or null when none is.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
