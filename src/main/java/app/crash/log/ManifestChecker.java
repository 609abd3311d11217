/*
 * Runs a one-time check of the app's own manifest on whatever thread executes it. It loads the
 * package info once, then hands it to three validator calls in a fixed order. Any error is logged,
 * not thrown.
 */
package app.crash.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ManifestChecker implements Runnable {

    public final Context appContext;

    public ManifestChecker(Context context) {
        this.appContext = context;
    }

    @Override
    public void run() {
        try {
            PackageManager packageManager = this.appContext.getPackageManager();
            // The flags pull in receivers, services and permissions, including disabled
            // components, so the later checks can see every one of them.
            PackageInfo packageInfo = packageManager.getPackageInfo(this.appContext.getPackageName(),
                    PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_PERMISSIONS);
            ManifestValidator.validateManifest(this.appContext);
            ManifestValidator.checkPermissions(this.appContext, packageInfo);
            ManifestValidator.checkReceivers(this.appContext, packageInfo);
        } catch (Throwable e) {
            Log.e("ManifestChecker", "", e);
        }
    }
}
