/*
 * Holds a type and a key, but equality compares only the key.
 */
package app.crash.log;

import android.text.TextUtils;

public class TargetKey {

    public int type = 0;
    public String key = "";

    @Override
    public boolean equals(Object o) {
        if (o != null && (o instanceof TargetKey)) {
            // An empty key never matches, even on the same object.
            if (!TextUtils.isEmpty(((TargetKey) o).key) && ((TargetKey) o).key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }
}
