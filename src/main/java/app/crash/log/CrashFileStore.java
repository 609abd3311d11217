/*
 * Keeps one file per crash key in the app's crash directory, writing the log text once and then
 * recording each repeat by renaming the file to a higher count instead of rewriting it. One shared
 * instance holds the Context. saveCrashLog runs lookup, rename and create under a static lock;
 * listCrashFiles reports files whose count is at least one; getCrashKey recovers the key from a
 * file name.
 */
package app.crash.log;

import android.content.Context;
import android.text.TextUtils;

import app.crash.log.log.log.ErrorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

// Crash logs are stored under files/crash as "<key>:<count>".
public class CrashFileStore {

    private static volatile CrashFileStore instance = null;

    private CrashFileStore(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field; the Context from the first call is kept and
     * later arguments are ignored.
     */
    public static CrashFileStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashFileStore.class) {
                if (instance == null) {
                    instance = new CrashFileStore(context);
                }
            }
        }
        return instance;
    }

    private Context context;
    private static final Object lock = new Object();

    private File findCrashFile(String crashKey) {
        File dir = new File(context.getFilesDir() + "/crash");
        if (!dir.exists()) {
            // On a first save the directory is created here, null is returned, and the caller then
            // writes "<key>:1" into it.
            dir.mkdirs();
        } else {
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isFile()) {
                    // The match is by "<key>:" name prefix, and the first hit in listing order is returned.
                    if (fileList[i].getName().startsWith(crashKey + ":")) {
                        return fileList[i];
                    }
                }
            }
        }
        return null;
    }

    public ArrayList<File> listCrashFiles() {
        ArrayList<File> files = new ArrayList<>();
        File dir = new File(context.getFilesDir() + "/crash");
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // Example: "abc:3" gives count 3 and is listed, while "abc:0" or a name with no
                // colon is skipped.
                String[] parts = fileList[i].getName().split(":");
                if (parts.length < 2) continue;
                int count = Integer.parseInt(parts[1]);
                if (count < 1) continue;
                if (fileList[i].isFile()) {
                    files.add(fileList[i]);
                }
            }
        }
        return files;
    }

    public void saveCrashLog(String crashLog, String crashKey) {
        if (TextUtils.isEmpty(crashKey) || TextUtils.isEmpty(crashLog)) {
            return;
        }
        // Holding the lock across lookup and rename keeps two threads saving the same key from
        // both creating or both bumping the file.
        synchronized (lock) {
			File file = findCrashFile(crashKey);
			if (file != null) {
				// Same crash seen again: bump the counter in the file name
				String[] parts = file.getName().split(":");
				if (parts.length < 2) return;
				// Example: "npe:2" becomes "npe:3"; the stored text stays that of the first
				// occurrence.
				int count = Integer.parseInt(parts[1]) + 1;
				file.renameTo(
						new File(context.getFilesDir() + "/crash/" + crashKey + ":" + count));
			} else {
				FileOutputStream fps = null;
				try {
					fps = new FileOutputStream(new File(context.getFilesDir() + "/crash/" + crashKey + ":1"));
					// Bytes use the platform default charset.
					fps.write(crashLog.getBytes());
					fps.flush();
				} catch (Exception e) {
					ErrorLogger.logError(e);
				} finally {
					com.xiaomi.push.y.a(fps);
				}
			}
		}
    }

    public String getCrashKey(File file) {
        if (file == null) return "";
        String[] parts = file.getName().split(":");
        // A key containing ":" splits into more than two parts, so such names yield "".
        if(parts.length != 2) return "";
        return parts[0];
    }

}
