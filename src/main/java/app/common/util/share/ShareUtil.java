/*
 * Builds a one-shot share flow. It captures the view as a bitmap, logs the analytics event, and
 * opens ShareDialog with a preview and two channels. The bitmap is written to a file only once the
 * user picks a channel, and that channel decides whether the file goes to other apps or to the
 * gallery.
 */
package app.common.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorbedex.common.share.bean.ShareBean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import app.core.common.utils.UriUtils;
import app.shared.widget.share.ShareChannel;
import app.shared.widget.share.ShareDialog;
import app.shared.widget.util.FileUtils;
import app.shared.widget.util.ViewCapture;
import common.base.App.util.DensityUtils;
import common.base.App.util.ViewUtils;

/**
 * Shares a picture of a part of a screen: the share sheet shows it and hands it to another app
 * or saves it to the gallery. The key is the share's analytics event. Nothing is shown while the
 * view has no size.
 */
public class ShareUtil {
    public static void share(Activity activity, View view, String key) {
        // The view passes through ViewUtils.prepareCapture before capture. A null bitmap stops
        // here, so no event is counted and no dialog shows.
        Bitmap bitmap = ViewCapture.captureView(ViewUtils.prepareCapture(view));
        if (bitmap == null) {
            return;
        }
        // Passing a null map logs the event with no attributes.
        MobclickAgent.onEventObject(activity, key, null);
        ShareBean shareBean = new ShareBean();
        // The bean carries the bitmap object itself, not a file.
        shareBean.setObject(bitmap);
        ImageView picture = new ImageView(activity);
        picture.setImageBitmap(bitmap);
        ShareDialog.with(activity).showTitle(false).setCustomView(picture).setShareBean(shareBean)
                .addChannel(ShareChannel.MorePhoto).addChannel(ShareChannel.SavePhoto)
                .setListener((dialog, channel) -> {
                    // The file is written on each channel tap. A null file ends the tap without
                    // any message to the user.
                    File file = FileUtils.saveBitmapToFile(bitmap);
                    if (file == null) {
                        return;
                    }
                    // Any channel other than MorePhoto, which among the two added can only be
                    // SavePhoto, saves the file to the gallery.
                    if (channel == ShareChannel.MorePhoto) {
                        FileUtils.shareImage(activity, UriUtils.fromFile(file), null);
                    } else {
                        DensityUtils.saveImage(activity, file);
                    }
                }).show();
    }
}
