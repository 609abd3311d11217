/*
 * Gathers small helpers that reach the running application through App.getInstance(), so App.init
 * must have run before any of them is used. Unit conversions read the current display metrics. One
 * digit-run pattern serves both the version comparison, which takes the first number of each part,
 * and the bolding of every number in a text.
 */
package common.base.App.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

import com.dorbedex.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.account.auth.SignHelper;
import common.lib.app.App;

/**
 * Screen units, network state and small text/list checks, over the application context.
 */
public class DensityUtils {
    /**
     * Matches a run of ASCII digits; shared by parse and formatCounts.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both read as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLogin() {
        return SignHelper.isLoggedIn();
    }

    /** Opens the app's page that answers the action page. */
    public static void gotoPage(String page) {
        // The intent is limited to this app's package, and NEW_TASK is required because the start
        // comes from the application context, not an activity.
        App.getInstance().startActivity(new Intent(page).setPackage(App.getInstance().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Puts a copy of the picture in the gallery; false if the file can't be read. */
    public static boolean saveImage(Context context, File image) {
        try {
            // True means only that no FileNotFoundException was thrown; the returned gallery entry
            // is not read.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), image.getAbsolutePath(), image.getName(), null);
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        return dp2px(App.getInstance(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Unlike dp2px it keeps the fraction and follows the user's font scale.
     */
    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                App.getInstance().getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /** The alpha of secondary icons and fills, R.dimen.default_alpha. */
    public static float getAlpha() {
        TypedValue value = new TypedValue();
        // Passing true resolves a resource reference to its final value before it is read as a
        // float.
        App.getInstance().getResources().getValue(R.dimen.default_alpha, value, true);
        return value.getFloat();
    }

    /** Characters as a reader counts them: code points, not UTF-16 units. */
    public static int getTextLength(String text) {
        // Example: a single emoji outside the basic plane has length 2 but counts as 1.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /** Compares dotted versions number by number: negative, 0 or positive like compareTo. */
    public static int compareVersion(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second == null ? new String[0] : second.split("\\.");
        // Missing parts and null versions count as 0, so 1.2 equals 1.2.0; 1.10 against 1.9
        // compares 10 with 9 and returns positive.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        Matcher matcher = NUMBER.matcher(part);
        // Only the first digit run counts: 3beta2 reads 3, beta reads 0; a run past int range
        // makes parseInt throw NumberFormatException.
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives this drawable its own state so the tint does not reach other drawables from
        // the same resource; callers must use the returned drawable.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** The text with each count in it set in bold. */
    public static CharSequence formatCounts(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            // Each digit run gets its own bold span: in 12 of 30 both 12 and 30 are bold.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
