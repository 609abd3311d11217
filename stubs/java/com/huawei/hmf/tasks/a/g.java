/*
 * Stand-in for an obfuscated internal class of another vendor's task library, which no registry
 * serves: the one member that app.tasks.internal.ManualTask calls.
 */
package com.huawei.hmf.tasks.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.tasks.CompletionListener;

public final class g {

    /** Cancels the listener when the activity stops, so it is not called for a stopped screen. */
    public static void cancelOnStop(final Activity activity, final CompletionListener<?> listener) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    listener.cancel();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity a) {}

            @Override
            public void onActivityResumed(Activity a) {}

            @Override
            public void onActivityPaused(Activity a) {}

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity a) {}
        });
    }
}
