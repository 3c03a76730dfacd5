/*
 * Passes FCM push traffic to PushRelay. sendPush wraps a RemoteMessage's data map in a PushMessage
 * and delivers it with the context, and cancelPush registers the given string under the FCM
 * provider class.
 */
package app;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.fcm.FcmPushProvider;

public class PushForwarder {
    public static void sendPush(Context context, RemoteMessage message) {
        PushRelay.forward(FcmPushProvider.class, new PushMessage(message.getData())).deliver(context);
    }

    public static void cancelPush(Context context, String str) {
        PushRelay.register(context, FcmPushProvider.class, str);
    }
}
