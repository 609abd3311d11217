/*
 * Exercises crash-log storage, the manifest check for a push receiver, and push message dispatch
 * and FCM availability, all on Robolectric's application. Package-manager shadows declare the
 * receiver and install the Play services package partway through a test. This shows each
 * component's behaviour before and after the app provides them.
 */
package app.crash.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashAndPushTest {

    /** The app's push receiver, as an app would declare it. */
    public static class AppPushReceiver extends PushMessageReceiver {
        /**
         * Static and shared across tests, so dispatchHandsPushMessagesToTheAppsReceiver clears it
         * before it starts.
         */
        static final List<String> received = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add("intent " + intent.getAction());
        }

        @Override
        public void onNotificationMessageArrived(Context context, MiPushMessage message) {
            received.add("notification " + message.getContent());
        }

        @Override
        public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
            received.add("pass-through " + message.getContent());
        }
    }

    @Test
    public void crashStoreCountsRepeatsOfAKeyInTheFileName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CrashFileStore store = CrashFileStore.getInstance(context);
        store.saveCrashLog("first trace", "abc");
        store.saveCrashLog("second trace", "abc");
        store.saveCrashLog("third trace", "abc");
        // "ab" is another key, not a repeat of "abc"
        store.saveCrashLog("trace", "ab");

        List<String> names = new ArrayList<>();
        for (File file : store.listCrashFiles()) {
            names.add(file.getName());
        }
        // Sorted because the order of the file listing is not fixed.
        Collections.sort(names);
        assertEquals(List.of("ab:1", "abc:3"), names);
        File abc = new File(context.getFilesDir(), "crash/abc:3");
        // The count file still holds the first trace, so repeat saves do not overwrite the
        // content.
        assertEquals("first trace", new String(Files.readAllBytes(abc.toPath())));
        // getCrashKey strips the ":count" from a name and returns just the key.
        assertEquals("abc", store.getCrashKey(abc));
    }

    @Test
    public void manifestCheckerLogsTheMissingPushReceiverUntilOneIsDeclared() {
        Context context = RuntimeEnvironment.getApplication();
        new ManifestChecker(context).run();
        // With no receiver declared, exactly one entry is logged under this tag, and its throwable
        // names PushMessageReceiver.
        assertEquals(1, ShadowLog.getLogsForTag("ManifestChecker").size());
        assertTrue(ShadowLog.getLogsForTag("ManifestChecker").get(0).throwable.getMessage().contains("PushMessageReceiver"));

        declareReceiver(context);
        // The log is cleared, so the second check sees only what the second run logs.
        ShadowLog.clear();
        new ManifestChecker(context).run();
        assertTrue(ShadowLog.getLogsForTag("ManifestChecker").isEmpty());
    }

    @Test
    public void dispatcherHandsPushMessagesToTheAppsReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        AppPushReceiver.received.clear();
        PushMessageDispatcher.dispatchNotificationMessage(context, Collections.singletonMap("pushMsg", "hello"));
        // Dispatch before a receiver is declared delivers nothing and does not throw.
        assertTrue("no receiver declared yet", AppPushReceiver.received.isEmpty());

        declareReceiver(context);
        PushMessageDispatcher.dispatchNotificationMessage(context, Collections.singletonMap("pushMsg", "hello"));
        PushMessageDispatcher.dispatchPassThroughMessage(context, Collections.singletonMap("pushMsg", "data"));
        // A map without the "pushMsg" key delivers nothing, which is why only three entries are
        // expected.
        PushMessageDispatcher.dispatchPassThroughMessage(context, Collections.singletonMap("other", "x"));
        PushMessageDispatcher.dispatchIntent(new Intent("push.click"));
        // Entries arrive in call order, and the intent goes to onReceive with its action.
        assertEquals(List.of("notification hello", "pass-through data", "intent push.click"), AppPushReceiver.received);

        PushMessageDispatcher.reportDeletedFcmMessages();
        // This reads the first entry under the "PushLogger" tag and expects it at INFO level.
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("PushLogger").get(0).type);
    }

    @Test
    public void fcmIsAvailableOnlyWhileRegisteredAndPlayServicesAreInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        // Availability needs both a registration and the "com.google.android.gms" package. The
        // token alone is not enough, and unregistering turns it off again even with the package
        // present.
        assertFalse(PushMessageDispatcher.isFcmAvailable(context));
        PushMessageDispatcher.dispatchFcmCommand(context, "token-1");
        assertFalse("no Google Play services", PushMessageDispatcher.isFcmAvailable(context));
        shadowOf(context.getPackageManager()).addPackage("com.google.android.gms");
        assertTrue(PushMessageDispatcher.isFcmAvailable(context));
        PushMessageDispatcher.unregisterFcm(context);
        assertFalse(PushMessageDispatcher.isFcmAvailable(context));
    }

    /**
     * addReceiverIfNotPresent makes a second declaration in the same test harmless.
     */
    private static void declareReceiver(Context context) {
        shadowOf(context.getPackageManager())
                .addReceiverIfNotPresent(new ComponentName(context, AppPushReceiver.class));
    }
}
