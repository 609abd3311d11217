/*
 * Checks the server for a newer app version, offers it in an optional or forced dialog, and can
 * download and install the new APK. checkUpdate fetches the server info and posts it to the shared
 * UpdateHandler. The handler runs checkVersion, which compares versions and posts back a dialog
 * code or a "newest" code. The dialog's update button posts CODE_INSTALL_WAIT, which hands the
 * stored updateUrl to ApkInstaller. A separate permission-gated path downloads to a fixed file,
 * reports progress through a dialog or a notification, then installs through a FileProvider
 * intent. checkUpdate must run first, because the handler ignores every message unless a live
 * activity has been stored.
 */
package app.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.dorbedex.R;
import com.dorbedex.common.api.CommonModel;
import com.dorbedex.mine.model.entity.AppAboutInfo;

import java.io.File;

import app.core.App.config.PageActions;
import app.core.App.storage.PreferenceStore;
import app.core.App.util.ApkInstaller;
import app.core.app.AppContext;
import app.lib.permission.PermissionRequester;
import app.shared.widget.util.FileUtils;
import app.util.StoragePaths;
import app.util.config.AppConfig;
import common.base.App.util.DensityUtils;
import common.lib.app.util.ToastUtils;
import core.widget.dialog.TipDialog;

public class UpdateManager {

    /**
     * Preference key for the forceupdate value from the last check that found a newer version.
     * onError reads it to decide whether a failed check still shows the forced dialog, and
     * CODE_NEWEST resets it to 0.
     */
    private static final String mustUpdateKey = "MUST_UPDATE_KEY";
    private static final String localLastVersionKey = "LOCAL_LAST_VERSION_KEY";

    /**
     * Every download goes to this one fixed path, and downloadApk deletes the previous file first,
     * so at most one downloaded APK is kept.
     */
    private static final String downloadDir = StoragePaths.EXTERNAL_APP_DIR + File.separator + "apk_download";
    private static final String apkPath = downloadDir + File.separator + "FXHUpdate.apk";



    /**
     * Values of Message.what for UpdateHandler; they only need to be distinct from each other.
     */
    private static final int CODE_NEWEST = -1002;
    private static final int CODE_CHECK_FAIL = -1001;

    private static final int CODE_INSTALL = -2001;
    private static final int CODE_DOWNLOAD_FAIL = -2002;
    private static final int CODE_DOWNLOAD_ABORT = -2003;
    private static final int CODE_DOWNLOAD_NO_NET = -2004;

    private static final int CODE_MUST_UPDATE_FAIL = -3001;
    private static final int UPDATE_DIALOG = 1001;
    private static final int OPTIONAL_UPDATE_DIALOG = 1002;
    private static final int MUST_UPDATE_DIALOG = 3001;
    public static final int CODE_INSTALL_WAIT = 2001;
    private static final int CODE_INSTALL_NOTIFY = 2000;
    private static final int CODE_DOWNLOAD_COMPLETE = 4001;

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile UpdateManager instance;

    /**
     * Set by checkUpdate. UpdateHandler drops every message while this is null or finishing.
     */
    private AppCompatActivity currentActivity;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private AlertDialog updateDialog;
    private TipDialog progressDialog;
    private Notification notification;

    /**
     * Static, but assigned in the private constructor, which getInstance runs once. The
     * no-argument Handler constructor binds to the looper of the thread that first calls
     * getInstance.
     */
    private static UpdateHandler handler;
    /**
     * Set on each checkUpdate call. It only gates the toasts for the "newest" and "check failed"
     * results.
     */
    private boolean showToast;

    /**
     * These three are filled by checkVersion; updateUrl is what the install messages later pass to
     * ApkInstaller.
     */
    private static String updateSummary = "";
    private static String latestVersion = "";
    private static String updateUrl = "";

    private UpdateManager() {
        handler = new UpdateHandler();
    }

    @SuppressLint("NewApi")
    private void createNotification() {
        notificationManager = (NotificationManager) AppContext.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("downLoad",
                    "Sample_DownLoad",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(AppContext.getInstance(),
                "downLoad").setSmallIcon(R.drawable.jpush_notification_icon);
        notification = notificationBuilder
                .setAutoCancel(true)
                .setOngoing(false)
                .build();
    }

    private static void installApk(Context context, String apkPath) {
        Intent intent;
        File apkFile = new File(apkPath);
        intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.dorbedex.fileprovider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), getMimeType(apkFile));
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same install intent as installApk and wraps it in a PendingIntent: FLAG_IMMUTABLE
     * from Android S on, where a mutability flag is required, and FLAG_ONE_SHOT before that. It
     * does nothing until createNotification has set both fields. Notification id 1 is shared with
     * the progress updates, so this replaces the progress notification.
     */
    private void showInstallNotification(Context context, String apkPath) {
        PendingIntent contentIntent;
        if (notification != null && notificationManager != null) {
            File apkFile = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, "com.dorbedex.fileprovider", apkFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), getMimeType(apkFile));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            notification = notificationBuilder
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build();
            notificationManager.notify(1, notification);
        }
    }

    /**
     * Contract passed to ApkInstaller.download. The code treats onProgress as a fraction, so 0.37
     * becomes 37 percent.
     */
    public interface UpdateCallback {
        void onResult(String fileUrl, String filePath);

        void onProgress(float progress);

        void onComplete();

        void onFailure();
    }

    /**
     * Routes results that may arrive on other threads onto the handler's looper, where UI work is
     * done. The activity check drops stale messages after the screen has gone away.
     */
    public class UpdateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            if (currentActivity != null && !currentActivity.isFinishing()) {

                switch (msg.what) {
                    case CODE_DOWNLOAD_FAIL:
                        ToastUtils.showToast(R.string.download_fail);
                        break;

                    case CODE_DOWNLOAD_ABORT:
                        ToastUtils.showToast(R.string.download_fail);
                        cancelMessages();
                        break;

                    case CODE_DOWNLOAD_NO_NET:
                        ToastUtils.showToast(R.string.download_fail_check_net);
                        break;

                    // First step after a successful fetch: checkVersion turns this into
                    // OPTIONAL_UPDATE_DIALOG, MUST_UPDATE_DIALOG or CODE_NEWEST and posts that
                    // back to this same handler.
                    case UPDATE_DIALOG:
                        checkVersion((AppAboutInfo) msg.obj);
                        break;

                    //有最新版本
                    case OPTIONAL_UPDATE_DIALOG:
                        showUpdateDialog((AppAboutInfo) msg.obj, 0);
                        break;

                    //检查是否最新版本
                    case CODE_NEWEST:
                        if (showToast) {
                            ToastUtils.showToast(R.string.version_newest);
                        }
                        // Clears the stored force flag, so a later failed check falls back to
                        // CODE_CHECK_FAIL instead of the forced dialog.
                        PreferenceStore.putInt(mustUpdateKey, 0);

                        cancelMessages();
                        break;

                    case CODE_CHECK_FAIL:
                        if (showToast) {
                            ToastUtils.showToast(R.string.version_newest_fail);
                        }
                        cancelMessages();

                        break;

                    case MUST_UPDATE_DIALOG:
                        showUpdateDialog((AppAboutInfo) msg.obj, 1);
                        break;

                    // Sent with sendEmptyMessage, so msg.obj is null here. showUpdateDialog then
                    // skips filling the views and the button listeners, and shows a non-cancelable
                    // dialog because type 2 is not 0.
                    case CODE_MUST_UPDATE_FAIL:
                        showUpdateDialog((AppAboutInfo) msg.obj, 2);
                        break;

                    case CODE_DOWNLOAD_COMPLETE:
                        startInstall(currentActivity, apkPath);
                        break;

                    // Both install codes hand off to ApkInstaller with the updateUrl stored by
                    // checkVersion, which is still empty if no newer version was ever found.
                    case CODE_INSTALL_WAIT:
                        new ApkInstaller(currentActivity, updateUrl, "fxh");
                        break;

                    case CODE_INSTALL_NOTIFY:
                        new ApkInstaller(currentActivity, updateUrl, "fxh");
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs whenever the update dialog closes and removes any messages still queued on the handler.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        cancelMessages();
    }

    /**
     * Opens the "/app/" path under the site URL from the server info in an external viewer.
     */
    private void openWebsite(AppAboutInfo info, View view) {
        Uri uri = Uri.parse(info.getSiteurl() + "/app/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        currentActivity.startActivity(intent);
    }

    /**
     * Acts only when the permission is granted. showDialog picks the progress UI: the in-app
     * progress dialog, or the shared notification. In both modes a finished download posts
     * CODE_DOWNLOAD_COMPLETE, which installs from apkPath.
     */
    private void onPermissionResult(boolean showDialog, String url, Boolean granted) throws Exception {
        if (granted) {
            if(showDialog) {
                showDownloadDialog();
            }
            downloadApk(url, new UpdateCallback() {
                @Override
                public void onResult(String fileUrl, String filePath) {
                    if (updateUrl == fileUrl) {
                        //show install dialog
                        handler.sendEmptyMessage(CODE_INSTALL);

                    } else {
                        handler.sendEmptyMessage(CODE_DOWNLOAD_FAIL);
                    }
                }

                @Override
                public void onProgress(float progress) {
                    if(showDialog){
                        // Converts the fraction to whole percent by truncation: 0.425 becomes
                        // (int) 42.5, which is 42.
                        onDownloadProgress((int) (progress * 100));
                    }else{
                        if (notificationBuilder != null) {
                            notificationBuilder.setProgress(100, (int) (100 * progress), false);
                            notificationBuilder.setContentText("下载进度:" + (int) (100 * progress) + "%");
                            notification = notificationBuilder.build();
                            notificationManager.notify(1, notification);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    if(showDialog){
                        onDownloadProgress(100);
                    }else{
                        if (notificationBuilder != null) {
                            notificationBuilder.setContentTitle("下载完成")
                                    .setContentText("点击安装").setAutoCancel(true);
                            notification = notificationBuilder.build();
                            notificationManager.notify(1, notification);
                            showInstallNotification(currentActivity, apkPath);
                        }
                    }

                    // Posted in both modes so installation starts on the handler's thread, and
                    // only if the activity is still alive.
                    handler.sendEmptyMessage(CODE_DOWNLOAD_COMPLETE);
                }

                @Override
                public void onFailure() {
                    if(!showDialog) {
                        // In notification mode a failure rebuilds the builder and notification
                        // from scratch, which drops the progress, title and text set earlier.
                        createNotification();
                    }
                }
            });
        }
    }

    /**
     * Non-cancelable with a maximum of 100; onDownloadProgress marks it complete when the progress
     * reaches that maximum.
     */
    private void showDownloadDialog() {
        progressDialog = new TipDialog.TipDialogBuilder(currentActivity)
                .setColor(currentActivity.getResources().getColor(R.color.white))
                .setCancelable(false)
                .setMessage("正在更新")
                .setProgress(false, 100, true).show();
    }

    /**
     * type 0 is optional, 1 is forced, and 2 is forced after a failed check with no info. Dialogs
     * cannot be shown on the window of a finishing or destroyed activity, hence the early return.
     */
    private void showUpdateDialog(AppAboutInfo info, int type) {
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }

        // One update dialog at a time on a screen
        if (updateDialog != null && updateDialog.isShowing() && updateDialog.getOwnerActivity() == currentActivity) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, R.style.MyDialogStyle);
        View mContentView = View.inflate(currentActivity, R.layout.fragment_update, null);
        builder.setOnDismissListener(dialog -> onDialogDismissed(dialog));
        builder.setView(mContentView);
        //type=0,非强制，type=1，强制
        builder.setCancelable(type == 0);
        AlertDialog alertDialog = builder.create();
        // With null info, no text is set and no click listeners are attached, so the layout shows
        // only its defaults.
        if (info != null) {
            TextView tvNewestVersion = mContentView.findViewById(R.id.tv_version);
            TextView tvUpdateDesc = mContentView.findViewById(R.id.tv_update_desc);

            TextView tvWeb = mContentView.findViewById(R.id.btn_web);
            tvNewestVersion.setText(String.format("V %s", info.getVersion()));
            tvUpdateDesc.setText(info.getRemark());
            tvWeb.setOnClickListener(v -> openWebsite(info, v));

           View updateBtn = mContentView.findViewById(R.id.update_btn);
            updateBtn.setOnClickListener(v -> {
                // A user who is not logged in is sent to the login page instead of the install
                // path. In both cases the dialog is then dismissed.
                if(!DensityUtils.isLogin()){
                    DensityUtils.gotoPage(PageActions.LOGIN_PAGE);
                }
                else{
                    ToastUtils.showToast("正在加载更新包...");
                    handler.sendEmptyMessage(CODE_INSTALL_WAIT);
                }
                alertDialog.dismiss();
            });

            View btnCancel = mContentView.findViewById(R.id.iv_alert_cancel);
            // Only type 0 closes the dialog here. Types 1 and 2 just set the ignore-update flag
            // and leave the dialog on screen.
            btnCancel.setOnClickListener(v -> {
                switch (type){
                    case 0:
                        alertDialog.dismiss();
                        break;
                    case 1:
                    case 2:
                        AppConfig.setIgnoreUpdate(true);
                        break;
                }

            });
        }

        builder.create();
        // Recording the owner lets the guard above tell whether a dialog already showing belongs
        // to this same screen.
        alertDialog.setOwnerActivity(currentActivity);
        updateDialog = alertDialog;
        alertDialog.show();
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String url, boolean showDialog) {
        PermissionRequester permissionRequester = new PermissionRequester(currentActivity);
        permissionRequester
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(showDialog, url, granted));
    }

    /**
     * The old APK is deleted before the URL and network checks, so a refused attempt also leaves
     * no file behind. An empty URL is reported the same way as no network, through
     * CODE_DOWNLOAD_NO_NET. mkdirs creates any missing parent directories.
     */
    private void downloadApk(String url, UpdateCallback callback) {
        //先删除本地文件
        if (FileUtils.exists(apkPath)) {
            FileUtils.delete(apkPath);
        }
        if (TextUtils.isEmpty(url) || !DensityUtils.isNetworkConnected()) {
            handler.sendEmptyMessage(CODE_DOWNLOAD_NO_NET);
            return;
        }

        File fileDir = new File(downloadDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        ApkInstaller.download(url, apkPath, callback);
    }

    /**
     * Completion is detected by comparing against the dialog's own maximum; onComplete passes 100,
     * which reaches the maximum of 100 set in showDownloadDialog.
     */
    private void onDownloadProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
            if (progressDialog.getProgress() == progressDialog.getMax()) {
                progressDialog.complete("Done");
            }
        }
    }

    public static void startInstall(Context context, String apkPath) {
        installApk(context, apkPath);
    }

    /**
     * A compareVersion result above 0 means the server version is newer than the installed
     * versionName. Only a forceupdate value of exactly 1 gives the forced dialog; any other value
     * is treated as optional.
     */
    private void checkVersion(AppAboutInfo info) {
        String localPackageName = getLocalPackageName();
        PackageInfo localVersionInfo = getPackageInfo(localPackageName);
        if (DensityUtils.compareVersion(info.getVersion(), localVersionInfo.versionName) > 0) {
            //需要更新
            PreferenceStore.putString(localLastVersionKey, info.getVersion());
            PreferenceStore.putInt(mustUpdateKey, info.getForceupdate());

            updateSummary = "";
            latestVersion = info.getVersion();
            updateUrl = info.getUpdateurl();

            Message message = handler.obtainMessage();
            message.obj = info;
            if(info.getForceupdate() == 1){
                message.what = MUST_UPDATE_DIALOG;
                handler.sendMessage(message);
            }else {
                message.what = OPTIONAL_UPDATE_DIALOG;
                handler.sendMessage(message);
            }
        } else {
            handler.sendEmptyMessage(CODE_NEWEST);
        }
    }

    /**
     * Looks up the app's own package through PackageManager and returns null on any exception.
     */
    public static synchronized String getLocalPackageName() {
        try {
            return AppContext.getInstance()
                    .getPackageManager()
                    .getPackageInfo(AppContext.getInstance().getPackageName(), 0)
                    .packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the package info of an .apk file, or null if the APK couldn't be
     * parsed.
     *
     * @param archiveFilePath the path to the archive file
     * @return the package info of an .apk file
     */
    public static synchronized PackageInfo getArchiveInfo(String archiveFilePath) {
        PackageManager pm = AppContext.getInstance().getPackageManager();
        return pm.getPackageArchiveInfo(archiveFilePath,
                PackageManager.GET_ACTIVITIES);
    }

    /**
     * For an unknown package it returns a placeholder with versionCode -1 and versionName "0". Any
     * other exception leaves the result null.
     */
    public static synchronized PackageInfo getPackageInfo(String pkgname) {
        PackageInfo info = null;
        PackageManager pm = AppContext.getInstance().getPackageManager();
        try {
            info = pm.getPackageInfo(pkgname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = new PackageInfo();
            info.packageName = pkgname;
            info.versionCode = -1;
            info.versionName = "0";
        } catch (Exception e) {

        }

        return info;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads from each creating one.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the text after the last dot and lowercases it, so "FXHUpdate.apk" gives "apk". With no
     * dot, lastIndexOf returns -1, the start index becomes 0, and the whole lowercased name is
     * looked up.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        String suffix = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
    }

    /**
     * The null token matches everything, so every pending message and callback on the shared
     * handler is removed, not just those of one flow.
     */
    public void cancelMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //检查更新逻辑
    public void checkUpdate(AppCompatActivity activity, boolean showToast) {
        currentActivity = activity;
        this.showToast = showToast;
        new CommonModel(activity).getAppAbout(new CommonModel.AppAboutCallback() {
            @Override
            public void onSuccess(AppAboutInfo appAboutInfo) {
                if (appAboutInfo != null) {
                    PreferenceStore.putString("update_url", appAboutInfo.getUpdateurl());
                }
                Message msg = handler.obtainMessage();
                msg.obj = appAboutInfo;
                // No info is no answer: the check failed
                msg.what = appAboutInfo != null ? UPDATE_DIALOG : CODE_CHECK_FAIL;
                handler.sendMessage(msg);
            }

            @Override
            public void onError() {
                int mustUpdate = PreferenceStore.getInt(mustUpdateKey);
                if(mustUpdate == 1){
                    handler.sendEmptyMessage(CODE_MUST_UPDATE_FAIL);
                }else{
                    handler.sendEmptyMessage(CODE_CHECK_FAIL);
                }
            }
        });
    }

    /**
     * Same as checkUpdate, with toasts shown for the "newest" and "check failed" results.
     */
    public void checkUpdateWithToast(AppCompatActivity activity) {
        checkUpdate(activity, true);
    }

    /**
     * Returns the shared static handler. Anything posted to it is handled only while a live
     * activity is stored.
     */
    public UpdateHandler getHandlerInstance(){
        return handler;
    }

}
