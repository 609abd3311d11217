/*
 * Persists values with Java serialization, one file per key in a "storage" folder under the files
 * directory. Get, put and remove each resolve that file afresh, so they share no in-memory state.
 * Failures are logged and swallowed: a failed read returns null and a failed write throws nothing.
 */
package app.base.core.manager;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import common.lib.app.App;

/**
 * The app's local key-value storage: each value (a String or another Serializable) is kept in
 * its own file under the app's files directory, so it lasts across the app's starts.
 */
public class LocalStorage {
    private static final String TAG = "LocalStorage";

    private static File file(String key) {
        // Making the folder on every lookup lets put work on a fresh install. The key becomes the
        // file name unchanged, so it must be a single valid path segment.
        File dir = new File(App.getInstance().getFilesDir(), "storage");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The value kept under the key, or null when there is none or it can't be read. */
    public static Object get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.w(TAG, "cannot read " + key, e);
            return null;
        }
    }

    public static void put(String key, Object value) {
        // FileOutputStream truncates, so put replaces any earlier value. A value that isn't
        // Serializable fails with an IOException here and is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.w(TAG, "cannot keep " + key, e);
        }
    }

    public static void remove(String key) {
        // The result of delete is ignored, so removing a missing key does nothing.
        file(key).delete();
    }
}
