/*
 * Exercises the in-app web page along the route a user takes: the mine page's website row starts
 * it, and the started intent is used to build the page. The tests read the last URL the wrapped
 * WebView loaded, then open the share dialog from the action view and tap its entries by their
 * visible text. They then check the chooser intent that results. Night mode, stored in the default
 * shared preferences before the page opens, changes the loaded URL but not the shared one. A page
 * started with capture offers a screenshot share instead of the plain link.
 */
package com.dorbedex.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.di.AppConfig;

/** The in-app web page, opened from the mine page's website row. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity openWebsiteRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper work posted during setup, so the fragment transaction has completed
        // before main_content is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        mine.getBinding().itemGoWebsite.performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and used to build the page.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    private static void click(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        // The search walks the whole tree and clicks every exact match; with no match it clicks
        // nothing and the later intent lookup yields null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** FileProvider keeps the first test's directories for the JVM; each Robolectric test has new ones. */
    private static void forgetFileProviderRoots() throws Exception {
        // Reaches a private static field by its name. Clearing the whole map makes the next
        // getUriForFile build its roots again from this test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void theWebsiteRowLoadsTheSiteAndShareHandsItsUrlOn() {
        WebViewActivity page = openWebsiteRow();
        // Without night mode, the URL loads unchanged.
        assertEquals(AppConfig.MOBILE_BASE_URL, shadowOf(page.getAgentWeb().getWebView()).getLastLoadedUrl());

        page.findViewById(R.id.view_action).performClick();
        // The share dialog is the most recently shown dialog, and its entries are found by the
        // text of the share_more string.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.share_more));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.MOBILE_BASE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nightModeAsksThePageForItsDarkLookButSharesThePlainUrl() {
        // commit() writes synchronously, so the flag is stored before the page reads it while it
        // is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("night_mode", true).commit();
        WebViewActivity page = openWebsiteRow();
        // Night mode appends the "?mode=dark" query to the page URL, while the share below still
        // hands on the base URL.
        assertEquals(AppConfig.MOBILE_BASE_URL + "?mode=dark", shadowOf(page.getAgentWeb().getWebView()).getLastLoadedUrl());

        page.findViewById(R.id.view_action).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.share_more));
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.MOBILE_BASE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCapturePageSharesAScreenshotOfItsContent() throws Exception {
        forgetFileProviderRoots();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The final true argument starts the page with capture enabled.
        WebViewActivity.startWithCapture(main, AppConfig.MOBILE_BASE_URL, "site", true);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.view_action).performClick();
        ArrayList<View> more = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(more, page.getString(R.string.share_more), View.FIND_VIEWS_WITH_TEXT);
        // A capture page's share dialog has no plain-link entry.
        assertTrue(more.isEmpty());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.share_more_photo));
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is handed out as a content URI under this FileProvider authority, not as a
        // file path.
        assertEquals("com.dorbedex.fileprovider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith(".png"));
        // The page URL is sent as text alongside the picture.
        assertEquals(AppConfig.MOBILE_BASE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
