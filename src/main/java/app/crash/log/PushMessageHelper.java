/*
 * Keeps per-service command strings in a private preferences file and passes incoming intents to a
 * freshly made instance of the manifest's push receiver. Every method taking a Context stores its
 * application context first, and handleIntent relies on that context because it takes none.
 */
package app.crash.log;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Joins the other push services to the app's MiPush receiver, the PushMessageReceiver its manifest
 * declares. A command from a push service (its registration token) is kept per service until it
 * unregisters.
 */
public final class PushMessageHelper {

    /**
     * File of stored commands. Each key is a PushConstants name, so isPushSupported reads what
     * sendCommand wrote.
     */
    private static final String PREFS = "push_assemble";
    /**
     * Holds the application context, never an activity; it is null until a method taking a Context
     * has run.
     */
    private static Context appContext;

    public static PushMessageReceiver getReceiver(Context context) {
        remember(context);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    // Receivers are tried in manifest order, and true runs static initializers.
                    // The first PushMessageReceiver subclass is built through its no-argument
                    // constructor on every call.
                    Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                    if (PushMessageReceiver.class.isAssignableFrom(type)) {
                        return (PushMessageReceiver) type.getDeclaredConstructor().newInstance();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a receiver without that constructor, is logged with count 1
            // and yields null.
            PushLogger.log("MiPush", "receiver", 1L, String.valueOf(e));
        }
        return null;
    }

    public static MiPushMessage buildRealMessage(String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        return message;
    }

    public static String getPushTypeName(PushConstants type) {
        return type.name();
    }

    public static void sendCommand(Context context, PushConstants type, String command) {
        remember(context);
        // apply writes asynchronously, and a second command for the same service replaces the
        // first.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(type.name(), command).apply();
    }

    public static void unregisterPush(Context context, PushConstants type) {
        remember(context);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(type.name()).apply();
    }

    /** Hands an intent from a push service to the app's receiver, once a context is known. */
    public static void handleIntent(Intent intent) {
        Context context = appContext;
        // With no stored context or no receiver found, the intent is dropped.
        PushMessageReceiver receiver = context == null ? null : getReceiver(context);
        if (receiver != null) {
            receiver.onReceive(context, intent);
        }
    }

    public static boolean isPushSupported(Context context, PushConstants type) {
        remember(context);
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(type.name());
    }

    private static void remember(Context context) {
        appContext = context.getApplicationContext();
    }
}
