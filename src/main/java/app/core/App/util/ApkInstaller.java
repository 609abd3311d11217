/*
 * Downloads a file over HttpURLConnection on a new thread and reports back through
 * UpdateManager.UpdateCallback, posted to the main looper. The constructor fixes the target path,
 * ignores progress, installs through UpdateManager.startInstall on completion and shows a toast on
 * failure. Nothing here can cancel a running download, and each instance starts its own thread.
 */
package app.core.App.util;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.update.UpdateManager;
import common.lib.app.util.ToastUtils;

/**
 * Downloads an update package and, once it is complete, opens the system installer on it.
 * Creating one starts the work; the package goes to the app's cache as "tag.apk".
 */
public class ApkInstaller {

    public ApkInstaller(AppCompatActivity activity, String url, String tag) {
        // For example, tag "v2" gives <cacheDir>/apk_download/v2.apk. A later download with the
        // same tag overwrites that file.
        String path = activity.getCacheDir() + File.separator + "apk_download" + File.separator + tag + ".apk";
        download(url, path, new UpdateManager.UpdateCallback() {
            @Override
            public void onResult(String fileUrl, String filePath) {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete() {
                // Uses the constructor's path rather than onResult's filePath, which carries the
                // same string.
                UpdateManager.startInstall(activity, path);
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast(R.string.download_fail);
            }
        });
    }

    /**
     * Fetches url into path on a background thread; the callback hears on the main thread the
     * progress (0 to 1), then the result and completion, or the failure (no part file is left).
     */
    public static void download(String url, String path, UpdateManager.UpdateCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            // Creates apk_download on first use. If that fails, the error surfaces when
            // FileOutputStream opens.
            file.getParentFile().mkdirs();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getResponseCode sends the request and follows same-protocol redirects. Any final
                // status other than 200 fails the download.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length, and progress then stays 0.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // For example, 4,096,000 of 8,192,000 bytes gives 0.5. The value sits in a
                        // fresh local on each pass, so the posted lambda captures it.
                        float progress = total > 0 ? (float) done / total : 0f;
                        // One post per read, so the callback may see many small steps.
                        main.post(() -> callback.onProgress(progress));
                    }
                }
                // Posted after the streams close, so the file is complete when onComplete runs.
                // onResult precedes onComplete in the same message.
                main.post(() -> {
                    callback.onResult(url, path);
                    callback.onComplete();
                });
            } catch (IOException e) {
                // Deletes whatever was written; try-with-resources has already closed the stream.
                file.delete();
                main.post(callback::onFailure);
            }
        }).start();
    }
}
