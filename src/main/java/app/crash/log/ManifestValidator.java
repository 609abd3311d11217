/*
 * Reads the app's own package info from the package manager and compares it with what push
 * delivery needs: loadable component classes, the INTERNET permission and an enabled receiver.
 * Each check either returns quietly or throws IllegalStateException, so calling them in sequence
 * stops at the first failure.
 */
package app.crash.log;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checks of the app's own manifest; each throws IllegalStateException on what it finds wrong. */
public final class ManifestValidator {

    /** Every activity, service and receiver that the manifest names must be a class of the app. */
    public static void validateManifest(Context context) throws PackageManager.NameNotFoundException {
        // Without these flags the activities, services and receivers arrays come back null.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        List<ComponentInfo> components = new ArrayList<>();
        // A component type the manifest leaves empty stays null and is skipped.
        for (ComponentInfo[] declared : new ComponentInfo[][]{info.activities, info.services, info.receivers}) {
            if (declared != null) {
                components.addAll(Arrays.asList(declared));
            }
        }
        for (ComponentInfo component : components) {
            try {
                // Passing false loads the class without running its static initializers.
                Class.forName(component.name, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("manifest names a missing class: " + component.name, e);
            }
        }
    }

    /** Push messages arrive over the network. */
    public static void checkPermissions(Context context, PackageInfo packageInfo) {
        // requestedPermissions is null when the manifest requests no permission at all, which also
        // counts as missing.
        if (packageInfo.requestedPermissions == null
                || !Arrays.asList(packageInfo.requestedPermissions).contains(Manifest.permission.INTERNET)) {
            throw new IllegalStateException("permission not declared: " + Manifest.permission.INTERNET);
        }
    }

    /** Push messages are handed to an enabled PushMessageReceiver that the manifest declares. */
    public static void checkReceivers(Context context, PackageInfo packageInfo) throws ClassNotFoundException {
        if (packageInfo.receivers != null) {
            for (ActivityInfo receiver : packageInfo.receivers) {
                // Disabled receivers are skipped, and the first enabled subclass ends the search.
                // A receiver class that cannot be loaded throws ClassNotFoundException out of the
                // method.
                if (receiver.enabled && PushMessageReceiver.class.isAssignableFrom(
                        Class.forName(receiver.name, false, context.getClassLoader()))) {
                    return;
                }
            }
        }
        throw new IllegalStateException("no enabled " + PushMessageReceiver.class.getSimpleName() + " declared");
    }
}
