/*
 * Maps a numeric change to a colour int, which each call resolves from the app's resources through
 * the application instance.
 */
package base.core.ui.theme.color;

import androidx.core.content.ContextCompat;

import com.dorbedex.R;

import common.lib.app.App;

/**
 * The colours of change: rise for a positive change, fall for a negative one, the plain text
 * colour for none.
 */
public class ColorHelper {
    private static final ColorHelper INSTANCE = new ColorHelper();

    public static ColorHelper getInstance() {
        return INSTANCE;
    }

    public int getColor(double change) {
        if (change > 0) {
            return riseColor();
        }
        // Zero, and also NaN, fails both comparisons and gets the main text colour; for example,
        // 0.5 rises and -0.5 falls.
        return change < 0 ? fallColor() : ContextCompat.getColor(App.getInstance(), R.color.main_text_color);
    }

    public static int riseColor() {
        return ContextCompat.getColor(App.getInstance(), R.color.rise_color);
    }

    public static int fallColor() {
        return ContextCompat.getColor(App.getInstance(), R.color.fall_color);
    }
}
