/*
 * A stateless helper that picks which of two name strings a list shows.
 */
package app.di.common.text;

import android.text.TextUtils;

/** Names as the lists show them. */
public final class DisplayNames {
    private DisplayNames() {
    }

    /** A coin's native name, or its name where it has none. */
    public static CharSequence formatName(String nativeName, String name) {
        // isEmpty is true for null and for "", so (null, "Alpha") returns "Alpha"; name is
        // returned as is, even when null.
        return TextUtils.isEmpty(nativeName) ? name : nativeName;
    }
}
