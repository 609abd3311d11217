/*
 * Routes push data that arrives through the FCM channel into the push SDK. Maps carrying a
 * "pushMsg" payload are rebuilt into messages and handed to the app's receiver, either as a
 * notification or as a pass-through callback. Command, unregister, intent and availability calls
 * just forward to the helper with the FCM push type.
 */
package app.crash.log;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Map;

public class PushMessageDispatcher {

    public static void dispatchNotificationMessage(Context context, Map<String, String> map) {
        String str = map.get("pushMsg");
        // An absent or empty payload is dropped, and so is one that finds no receiver, without any
        // callback or error.
        if (!TextUtils.isEmpty(str)) {
            PushMessageReceiver receiver = PushMessageHelper.getReceiver(context);
            if (receiver != null) {
                receiver.onNotificationMessageArrived(context, PushMessageHelper.buildRealMessage(str));
            }
        }
    }

    public static void reportDeletedFcmMessages() {
        // Needs no context; it only records a log entry against the FCM type name.
        PushLogger.log(PushMessageHelper.getPushTypeName(PushConstants.ASSEMBLE_PUSH_FCM), "fcm", 1L, "some fcm messages was deleted ");
    }

    public static void dispatchPassThroughMessage(Context context, Map<String, String> map) {
        String str = map.get("pushMsg");
        // Same empty-payload and missing-receiver handling as the notification path, but a
        // different callback.
        if (!TextUtils.isEmpty(str)) {
            PushMessageReceiver receiver = PushMessageHelper.getReceiver(context);
            if (receiver != null) {
                receiver.onReceivePassThroughMessage(context, PushMessageHelper.buildRealMessage(str));
            }
        }
    }

    public static void dispatchFcmCommand(Context context, String command) {
        PushMessageHelper.sendCommand(context, PushConstants.ASSEMBLE_PUSH_FCM, command);
    }

    public static void unregisterFcm(Context context) {
        PushMessageHelper.unregisterPush(context, PushConstants.ASSEMBLE_PUSH_FCM);
    }

    public static void dispatchIntent(Intent intent) {
        PushMessageHelper.handleIntent(intent);
    }

    public static boolean isFcmAvailable(Context context) {
        // The PushSupport check runs only when the helper already reports FCM support.
        return PushMessageHelper.isPushSupported(context, PushConstants.ASSEMBLE_PUSH_FCM)
                && PushSupport.isAvailable(context);
    }
}
