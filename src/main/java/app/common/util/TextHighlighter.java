/*
 * Displays text in a TextView with the given substrings drawn in bold at 1.3 times the normal
 * size.
 */
package app.common.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class TextHighlighter {

    public static void highlight(TextView textView, String text, String... highlights) {
        SpannableString spannableString = new SpannableString(text);

        for (String highlight : highlights) {
            int startIndex = text.indexOf(highlight);
            // Only the first occurrence of each highlight is styled and absent ones are skipped.
            // Overlapping matches stack their spans, so the shared characters are still bold at
            // 1.3 times size.
            if (startIndex >= 0) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + highlight.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.3f), startIndex, startIndex + highlight.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        textView.setText(spannableString);
    }
}
