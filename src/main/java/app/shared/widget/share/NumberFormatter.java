package app.shared.widget.share;

import com.dorbedex.R;

/**
 * The channels a ShareDialog offers (the first commit names them NumberFormatter): More hands
 * the shared text to another app, MorePhoto a picture, SavePhoto saves the picture to the
 * gallery.
 */
public final class NumberFormatter {
    public static final NumberFormatter More = new NumberFormatter(R.string.share_more);
    public static final NumberFormatter MorePhoto = new NumberFormatter(R.string.share_more_photo);
    public static final NumberFormatter SavePhoto = new NumberFormatter(R.string.share_save_photo);

    final int title;

    private NumberFormatter(int title) {
        this.title = title;
    }
}
