/*
 * Renders a laid-out view into a new bitmap the same size as the view.
 */
package app.shared.widget.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Screenshots of views.
 */
public class ViewCapture {
    /** The view as drawn on screen, over white; null while it has no size. */
    public static Bitmap captureView(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // Four bytes a pixel: a 1080 x 1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled first so transparent parts of the view come out white, not see-through.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
