/*
 * Taps the update row of the mine page in a MainActivity built by Robolectric and checks what the
 * update check shows. The API base URL is pointed, through a system property, at a StandInServer
 * serving stubs/server/data.json. Tests set the installed version name through the package manager
 * shadow. They read the outcome from the latest alert dialog, the latest toast or the next started
 * activity, idling the main looper so that results posted from the check are delivered.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;
import java.util.zip.ZipFile;

import app.common.account.auth.SignHelper;
import app.core.App.config.PageActions;
import app.core.App.storage.PreferenceStore;
import app.di.providers.ApiModule;
import standin.StandInServer;

/** The update check from the mine page's update row, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private StandInServer server;
    private MainActivity main;

    /**
     * The property is set before the activity is built, and stop clears it so that no later test
     * inherits this server's address.
     */
    @Before
    public void start() throws Exception {
        server = StandInServer.start(new File("stubs/server/data.json"), 0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        // USER_PROPERTY is set by only one test, which uses it to sign in, but it is cleared after
        // every test.
        System.clearProperty(SignHelper.USER_PROPERTY);
        server.stop();
    }

    private void installedVersion(String version) {
        // Rewrites the versionName the package manager reports for the app, so a test can appear
        // older than the server's 3.3.6.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = version;
    }

    private void tapUpdateRow() {
        // Idling first lets pending main-thread work finish before the fragment in main_content is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).getBinding().itemUpdate.performClick();
    }

    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // Up to 500 checks at 20 ms each, about ten seconds, idling the main looper before each
        // check. A null value means not yet.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** FileProvider keeps the first test's directories for the JVM; each Robolectric test has new ones. */
    private static void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aNewerVersionShowsTheDialogWhoseUpdateButtonAsksASignInThenDownloadsAndInstallsThePackage() throws Exception {
        forgetFileProviderRoots();
        // 3.3.0 is older than the 3.3.6 offered, so the dialog shows and can be cancelled.
        installedVersion("3.3.0");
        tapUpdateRow();
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("V 3.3.6", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Fixes and faster charts.", ((TextView) dialog.findViewById(R.id.tv_update_desc)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());

        // signed out, the update button asks for the sign-in; signed in, it installs
        dialog.findViewById(R.id.update_btn).performClick();
        // With no user property set, the button starts the login page action instead of the
        // download.
        assertEquals(PageActions.LOGIN_PAGE, shadowOf(main).getNextStartedActivity().getAction());
        System.setProperty(SignHelper.USER_PROPERTY, "7");
        tapUpdateRow();
        // getLatestAlertDialog keeps returning the first dialog until the new one shows, so the
        // wait skips it.
        AlertDialog signedIn = await(() -> ShadowAlertDialog.getLatestAlertDialog() == dialog ? null : ShadowAlertDialog.getLatestAlertDialog());
        signedIn.findViewById(R.id.update_btn).performClick();
        // The install intent carries the package MIME type, and the server's last call was the
        // app/apk download.
        Intent install = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("app/apk", server.calls().get(server.calls().size() - 1).path);
        File apk = new File(main.getCacheDir(), "apk_download/fxh.apk");
        // The downloaded file in the cache is a zip whose "version" entry holds the offered
        // version.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("3.3.6", new String(zip.getInputStream(zip.getEntry("version")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anAnswerWithoutTheAppsInfoSaysTheCheckFailed() throws Exception {
        // The handler answers the config call with null, so the reply lacks the app's info and the
        // failure toast shows.
        server.route("GET", "api/v2/config/appabout", (call, store) -> null);
        tapUpdateRow();
        assertEquals(main.getString(R.string.version_newest_fail), await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void theSameVersionSaysItIsTheNewest() throws Exception {
        // The untouched installed version matches the server's, so only the "newest" toast appears
        // and no dialog does.
        tapUpdateRow();
        assertEquals(main.getString(R.string.version_newest), await(ShadowToast::getTextOfLatestToast));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedCheckSaysSoUnlessTheLastCheckMadeTheUpdateCompulsory() throws Exception {
        server.stop();
        tapUpdateRow();
        assertEquals(main.getString(R.string.version_newest_fail), await(ShadowToast::getTextOfLatestToast));

        // With MUST_UPDATE_KEY stored as 1, the same failed check shows a dialog that cannot be
        // cancelled instead of the toast.
        PreferenceStore.putInt("MUST_UPDATE_KEY", 1);
        tapUpdateRow();
        AlertDialog forced = await(ShadowAlertDialog::getLatestAlertDialog);
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
    }
}
