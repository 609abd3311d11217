/*
 * Builds and shows a share sheet from chained setters. with() starts the builder, and the setters
 * record the title flag, custom view, share bean, channels and listener. show() reads them once
 * and lays them out in a vertical LinearLayout inside an AlertDialog, so setters must run before
 * show(). Every row calls onChannel, which dismisses the sheet and then passes the channel to the
 * listener or, with no listener and More tapped, sends the bean's object through the system
 * chooser.
 */
package app.shared.widget.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbedex.R;
import com.dorbedex.common.share.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

import common.base.App.util.DensityUtils;

/**
 * The share sheet: an optional title and custom view over one row per channel. A tap on a row
 * closes the sheet and goes to the listener; without a listener, More hands the share bean's text
 * (a URL) to the app the user picks. With a listener, which handles the screen's own channels,
 * the sheet shows no More row.
 */
public class ShareDialog {

    public interface OnShareListener {
        void onShare(ShareDialog dialog, ShareChannel channel);
    }

    private final Activity activity;
    /**
     * Keeps insertion order and duplicates, so rows appear as added and a channel added twice gets
     * two rows.
     */
    private final List<ShareChannel> channels = new ArrayList<>();
    private boolean showTitle = true;
    private View customView;
    private ShareBean shareBean;
    private OnShareListener listener;
    /**
     * Assigned by show(); rows that reach onChannel exist only after that, so it is set before any
     * tap.
     */
    private AlertDialog dialog;

    private ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static ShareDialog with(Activity activity) {
        return new ShareDialog(activity);
    }

    /** The channels every share offers. */
    public ShareDialog withDefaults() {
        // Adds only More, which show() then leaves out whenever a listener is set.
        return addChannel(ShareChannel.More);
    }

    public ShareDialog showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ShareDialog setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public ShareDialog setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
        return this;
    }

    public ShareDialog addChannel(ShareChannel channel) {
        channels.add(channel);
        return this;
    }

    public ShareDialog setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareDialog show() {
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // Padding for the title and every row, taken from DensityUtils.dp2px with 16.
        int padding = DensityUtils.dp2px(activity, 16);
        if (showTitle) {
            TextView title = new TextView(activity);
            title.setText(R.string.share_title);
            title.setPadding(padding, padding, padding, padding);
            sheet.addView(title);
        }
        if (customView != null) {
            sheet.addView(customView);
        }
        for (ShareChannel channel : channels) {
            if (channel == ShareChannel.More && listener != null) {
                continue;
            }
            TextView row = new TextView(activity);
            row.setText(channel.title);
            row.setPadding(padding, padding, padding, padding);
            // Each loop pass has its own channel variable, so every row's lambda reports its own
            // channel.
            row.setOnClickListener(v -> onChannel(channel));
            sheet.addView(row);
        }
        dialog = new AlertDialog.Builder(activity).setView(sheet).show();
        return this;
    }

    private void onChannel(ShareChannel channel) {
        // Closes the sheet before either branch, so it is gone whatever the listener does next.
        dialog.dismiss();
        if (listener != null) {
            listener.onShare(this, channel);
        } else if (channel == ShareChannel.More && shareBean != null) {
            // The bean's object goes under EXTRA_TEXT as its String.valueOf text.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, String.valueOf(shareBean.getObject()));
            // createChooser makes the system show the app picker, titled with share_title, instead
            // of opening a default app.
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
        }
    }
}
