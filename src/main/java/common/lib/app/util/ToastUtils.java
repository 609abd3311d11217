/*
 * Shows short toasts from anywhere through the application context; error toasts look the same as
 * others.
 */
package common.lib.app.util;

import android.text.TextUtils;
import android.widget.Toast;

import common.lib.app.App;

/**
 * Short toasts over the application context; errors are toasts too.
 */
public class ToastUtils {
    public static void showToast(String text) {
        // Null or empty text shows nothing, also when a resource's string is empty.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int resId) {
        showToast(App.getInstance().getString(resId));
    }

    public static void showErrorToast(String text) {
        showToast(text);
    }

    public static void showErrorToast(int resId) {
        showToast(resId);
    }
}
