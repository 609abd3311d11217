/*
 * Reads the user id from the system property named by SignHelper.USER_PROPERTY, only while signed
 * in. If that property is unset, the result is null rather than "".
 */
package app.core.App.util;

import android.content.Context;

import app.common.account.auth.SignHelper;

/** The signed-in user (the sign-in stand-in, SignHelper). */
public final class UserUtils {
    private UserUtils() {
    }

    /** The user's id; "" while signed out. */
    public static String getUserId(Context context) {
        return SignHelper.isLoggedIn() ? System.getProperty(SignHelper.USER_PROPERTY) : "";
    }
}
