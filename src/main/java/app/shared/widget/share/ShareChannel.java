/*
 * Three fixed instances stand in for an enum; the private constructor means no others exist, so
 * channels can be compared with ==.
 */
package app.shared.widget.share;

import com.dorbedex.R;

/**
 * The channels a ShareDialog offers: More hands the shared text to another app, MorePhoto a
 * picture, SavePhoto saves the picture to the gallery.
 */
public final class ShareChannel {
    public static final ShareChannel More = new ShareChannel(R.string.share_more);
    public static final ShareChannel MorePhoto = new ShareChannel(R.string.share_more_photo);
    public static final ShareChannel SavePhoto = new ShareChannel(R.string.share_save_photo);

    /**
     * Package-private: only this package reads the title's string id.
     */
    final int title;

    private ShareChannel(int title) {
        this.title = title;
    }
}
