/*
 * Keeps the storage calls reachable from this package while the code that does the work sits in
 * the storage subpackage. Each method returns exactly what SecurePreferences returns, with the
 * same nulls and exceptions. Every method reads or writes the one private preferences file that
 * SecurePreferences owns.
 */
package ssl.net.conn.factory.impl;

import android.content.Context;

import ssl.net.conn.factory.impl.storage.SecurePreferences;

/**
 * 已废弃：静态方法集合，全部委托给 {@link SecurePreferences} 的对应静态方法。
 */
@Deprecated
public abstract class SecurePreferencesFacade {


    /**
     * 委托 {@link SecurePreferences#readString(Context, String)}
     */
    @Deprecated
    public static String readString(Context context, String name) {
        // The class is abstract with only static members, so it is never instantiated. Every
        // argument passes through unchanged.
        return SecurePreferences.readString(context, name);
    }

    /**
     * 委托 {@link SecurePreferences#readSecureString(Context, String)}
     */
    @Deprecated
    public static String readSecureString(Context context, String name) {
        // Decrypts through SecurePreferences.readBytes and decodes the result as UTF-8; the result
        // is null when the entry is missing or cannot be decrypted.
        return SecurePreferences.readSecureString(context, name);
    }

    /**
     * 委托 {@link SecurePreferences#readBytes(Context, String)}
     */
    @Deprecated
    public static byte[] readBytes(Context context, String name) {
        // Returns the decrypted bytes, not the stored IV and ciphertext that readRawBytes gives.
        return SecurePreferences.readBytes(context, name);
    }

    /**
     * 委托 {@link SecurePreferences#setValue(Context, String, String, String)}
     */
    @Deprecated
    public static boolean setValue(Context context, String key, String value, String hint) {
        // The boolean result is exactly what SecurePreferences.setValue returns; nothing is
        // checked or retried here.
        return SecurePreferences.setValue(context, key, value, hint);
    }

    /**
     * 委托 {@link SecurePreferences#setFlag(Context, String, String)}
     */
    @Deprecated
    public static boolean setFlag(Context context, String key, String hint) {
        // Stores the string true encrypted under key, with the hint beside it, so readSecureString
        // on that key then returns true.
        return SecurePreferences.setFlag(context, key, hint);
    }

    /**
     * 委托 {@link SecurePreferences#readRawBytes(Context, String)}
     */
    @Deprecated
    public static byte[] readRawBytes(Context context, String key) {
        // Null or missing keys behave exactly as in SecurePreferences, since no extra handling is
        // added here.
        return SecurePreferences.readRawBytes(context, key);
    }
}
