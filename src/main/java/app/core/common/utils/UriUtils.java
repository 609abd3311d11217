/*
 * Turns a local file into a content URI under the app's FileProvider authority; getUriForFile
 * throws IllegalArgumentException for files outside the configured paths.
 */
package app.core.common.utils;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import common.lib.app.App;

/**
 * Content URIs other apps can read, through the app's FileProvider (the manifest's
 * "com.dorbedex.fileprovider", paths in res/xml/file_paths.xml).
 */
public class UriUtils {
    public static Uri fromFile(File file) {
        return FileProvider.getUriForFile(App.getInstance(), "com.dorbedex.fileprovider", file);
    }
}
