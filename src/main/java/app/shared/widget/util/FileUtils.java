/*
 * Static file helpers: existence and delete checks by path, writing a Bitmap as a PNG into the
 * cache's share folder, and starting a chooser that shares an image Uri together with text.
 */
package app.shared.widget.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import common.lib.app.App;

/**
 * Files the app writes: pictures to share or save, and the update package.
 */
public class FileUtils {
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean delete(String path) {
        // Returns false when the file is missing or could not be removed; a non-empty directory
        // also gives false.
        return new File(path).delete();
    }

    /** Writes the picture as a PNG in the app's cache; null if it can't. */
    public static File saveBitmapToFile(Bitmap bitmap) {
        File dir = new File(App.getInstance().getCacheDir(), "share");
        // If the folder can't be made, the FileOutputStream below throws and the method returns
        // null.
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Hands the picture, with the text beside it, to the app the user picks. */
    public static void shareImage(Activity activity, Uri uri, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
