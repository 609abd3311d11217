/*
 * Asks a Hilt-generated fragment for its component, which is created on first request; any other
 * fragment passes through untouched.
 */
package common.base.App.util;

import androidx.fragment.app.Fragment;

import common.lib.app.App;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Member injection of a base fragment: a fragment with a Hilt_X base gets its component (and so
 * its injected members) here at the latest; others have no injected members.
 */
public class InjectUtils {
    public static void inject(App app, Fragment fragment) {
        if (fragment instanceof GeneratedComponentManager) {
            ((GeneratedComponentManager<?>) fragment).generatedComponent();
        }
    }
}
