/*
 * Loads images through Glide from one shared instance. Each overload fills in a default and calls
 * the next, ending in a request whose placeholder also stands in when loading fails.
 */
package core.base.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorbedex.R;

/**
 * Loads an image URL into an ImageView (Glide), showing a placeholder until it arrives and when
 * it fails; optionally with rounded corners.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static void load(ImageView view, String url) {
        // The static form takes the view's own context for the Glide request.
        INSTANCE.load(view.getContext(), url, view);
    }

    public void load(Context context, String url, ImageView view) {
        load(context, url, view, R.drawable.placeholder);
    }

    public void load(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** With corners rounded by radius pixels. */
    public void load(Context context, String url, ImageView view, int placeholder, int radius) {
        // CenterCrop runs first so corners are cut on the cropped image. A radius below 1 is
        // raised to 1 because RoundedCorners requires a positive radius.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }
}
