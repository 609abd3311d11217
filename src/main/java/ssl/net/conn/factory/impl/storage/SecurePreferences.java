/*
 * Keeps everything in one MODE_PRIVATE file: the AES key under KEY_ENTRY, each value under its
 * name, and the hint under the name plus ".hint", so those names aren't free for other entries. A
 * write runs setValue, then secretKey, then encryption with a fresh IV, then a single commit of
 * both the value and the hint. A read runs readRawBytes, then readBytes, which splits off the IV
 * and decrypts with the same key.
 */
package ssl.net.conn.factory.impl.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Private preferences whose values are stored AES/GCM-encrypted under a key generated on first use;
 * each entry also keeps a plain hint (a label that may be shown) beside its secret value.
 * readString gives the hint, readSecureString and readBytes the decrypted value, readRawBytes the
 * stored bytes (IV then ciphertext).
 */
public final class SecurePreferences {

    private static final String FILE = "secure_preferences";
    private static final String KEY_ENTRY = "secure_preferences.key";
    private static final String HINT_SUFFIX = ".hint";
    /**
     * The standard GCM nonce size; both readBytes and setValue rely on the IV being exactly the
     * first 12 stored bytes.
     */
    private static final int IV_LENGTH = 12;

    public static String readString(Context context, String name) {
        return prefs(context).getString(name + HINT_SUFFIX, null);
    }

    public static String readSecureString(Context context, String name) {
        byte[] bytes = readBytes(context, name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(Context context, String name) {
        byte[] raw = readRawBytes(context, name);
        // Twelve bytes or fewer can't hold the 16-byte tag, so such an entry counts as absent.
        if (raw == null || raw.length <= IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(context), new GCMParameterSpec(128, raw, 0, IV_LENGTH));
            // doFinal checks the 128-bit tag; a changed entry or a different key throws a
            // GeneralSecurityException, and the method returns null.
            return cipher.doFinal(raw, IV_LENGTH, raw.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static boolean setValue(Context context, String key, String value, String hint) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // GCM must never reuse an IV under the same key, so every write draws a new one.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Example: "abc" encrypts to 3 + 16 = 19 bytes, so raw is 31 bytes, stored as 44
            // Base64 characters.
            byte[] raw = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, raw, IV_LENGTH, encrypted.length);
            // commit, unlike apply, reports whether both entries were written; a null hint removes
            // any stored hint.
            return prefs(context).edit()
                    .putString(key, Base64.encodeToString(raw, Base64.NO_WRAP))
                    .putString(key + HINT_SUFFIX, hint)
                    .commit();
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public static boolean setFlag(Context context, String key, String hint) {
        return setValue(context, key, Boolean.TRUE.toString(), hint);
    }

    public static byte[] readRawBytes(Context context, String key) {
        String stored = prefs(context).getString(key, null);
        return stored == null ? null : Base64.decode(stored, Base64.NO_WRAP);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads on first use can't each create and store a different key.
     */
    private static synchronized SecretKey secretKey(Context context) throws GeneralSecurityException {
        SharedPreferences prefs = prefs(context);
        String stored = prefs.getString(KEY_ENTRY, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        prefs.edit().putString(KEY_ENTRY, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
