/*
 * Asks an activity for a set of runtime permissions and reports the outcome as a one-item
 * Observable. It checks every permission locally first. Only if one is missing does it register a
 * one-off result callback with the activity's registry, launch the system request, and complete
 * the answer from the returned map.
 */
package app.lib.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

/**
 * Runtime permissions for a screen: request answers once, true when every permission is granted.
 */
public class PermissionRequester {
    private final AppCompatActivity activity;

    public PermissionRequester(AppCompatActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // With an empty permission list, granted stays true and the call answers true at once
            // without asking.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        SingleSubject<Boolean> answer = SingleSubject.create();
        // nanoTime in the key gives each request its own registry entry. Registering directly on
        // the registry, with no lifecycle owner, is allowed at any point in the activity's life,
        // unlike registerForActivityResult.
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "permissions" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> answer.onSuccess(!result.containsValue(false)));
        launcher.launch(permissions);
        // doFinally unregisters the launcher once the answer is delivered or the subscription is
        // disposed.
        return answer.doFinally(launcher::unregister).toObservable();
    }
}
