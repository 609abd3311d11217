/*
 * Decodes a raw image resource, scales it, swaps one RGB colour for another pixel by pixel and
 * sets the result on an ImageView.
 */
package app.shared.widget.util.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Icons kept as raw images and recoloured when shown.
 */
public class IconUtils {
    /** Shows the raw image at width x height with its pixels of colour from turned to colour to. */
    public static void tint(Context context, ImageView view, int rawRes, int from, int to, int width, int height) {
        Bitmap source = BitmapFactory.decodeStream(context.getResources().openRawResource(rawRes));
        // The copy gives a mutable bitmap, which setPixels needs; with filtering on, scaled edge
        // pixels can blend into colours that no longer equal from.
        Bitmap icon = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        icon.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Only the RGB bits are compared and replaced and alpha is kept: with from 0xFF000000
            // and to 0xFFFF0000, pixel 0x80000000 becomes 0x80FF0000.
            if ((pixels[i] & 0xFFFFFF) == (from & 0xFFFFFF)) {
                pixels[i] = (pixels[i] & 0xFF000000) | (to & 0xFFFFFF);
            }
        }
        icon.setPixels(pixels, 0, width, 0, 0, width, height);
        view.setImageBitmap(icon);
    }
}
