/*
 * Checks permissions against the activity the helper was built with.
 */
package com.dorbedex.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds a permission. */
public class PermissionHelper {
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean hasPermission(String permission) {
        // Anything other than PERMISSION_GRANTED counts as not held, whether denied or never
        // asked.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
