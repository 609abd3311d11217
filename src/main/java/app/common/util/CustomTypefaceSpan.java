/*
 * A text span that measures and draws its range in a supplied Typeface object instead of one
 * looked up by family name.
 */
package app.common.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private Typeface typeface = null;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint p, Typeface tf) {
        p.setTypeface(tf);
    }

    /**
     * Both overrides set the same typeface so measured widths match the drawn glyphs. A null
     * typeface resets the paint to its default.
     */
    @Override
    public void updateDrawState(TextPaint p) {
        applyTypeface(p, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

}
