package o;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.urbanairship.json.JsonException;

/**
 * Adds a public version to a notification.
 */
public class PublicNotificationFactory implements NotificationSupport.NotificationModifier {
    private final Context context;
    private final IncomingPush pushMessage;

    private int color;
    private int smallIcon;
    private int largeIcon;

    /**
     * Default constructor.
     *
     * @param context A context.
     * @param pushMessage The push message.
     */
    public PublicNotificationFactory(Context context, IncomingPush pushMessage) {
        this.context = context;
        this.pushMessage = pushMessage;
        // The small icon defaults to the application icon. Color and large icon stay 0 until set.
        this.smallIcon = context.getApplicationInfo().icon;
    }

    /**
     * Sets the public notification color.
     *
     * @param color The notification color.
     * @return The PublicNotificationFactory instance.
     */
    public PublicNotificationFactory setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Sets the public notification small icon.
     *
     * @param resId The resource id.
     * @return The PublicNotificationFactory instance.
     */
    public PublicNotificationFactory setSmallIcon(int resId) {
        this.smallIcon = resId;
        return this;
    }

    /**
     * Sets the public notification large icon.
     *
     * @param resId The resource id.
     * @return The PublicNotificationFactory instance.
     */
    public PublicNotificationFactory setLargeIcon(int resId) {
        this.largeIcon = resId;
        return this;
    }

    @Override
    public NotificationSupport.NotificationBuilder modify(NotificationSupport.NotificationBuilder builder) {
        // With no public notification payload, the builder is returned unchanged.
        if (StringHelper.isEmpty(pushMessage.getPayload().getPublicNotification())) {
            return builder;
        }

        try {
            // Only JsonException is caught. A parse failure is logged and the original builder is
            // returned without a public version.
            JsonFieldMap publicMap = JsonElementValue.parse(pushMessage.getPayload().getPublicNotification())
                                          .toJsonMap();

            // Title and alert are read only when their keys exist; otherwise they are left unset.
            NotificationSupport.NotificationBuilder publicBuilder =
                    new NotificationSupport.NotificationBuilder(context, pushMessage.getNotificationChannel())
                    .setTitle(publicMap.containsKey("title") ? (CharSequence) publicMap.get("title").read() : null)
                    .setContentText(publicMap.containsKey("alert") ? publicMap.get("alert").read() : null)
                    .setColor(color)
                    .setAutoCancel(true)
                    .setSmallIcon(smallIcon);

            // A resource id of 0 means no large icon, so no bitmap is decoded.
            if (largeIcon != 0) {
                publicBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
            }

            if (publicMap.containsKey("summary")) {
                publicBuilder.setSummary(publicMap.get("summary").read());
            }

            builder.setPublicVersion(publicBuilder.build());
        } catch(JsonException e) {
            AppLog.error(e, "Failed to parse public notification.");
        }

        return builder;
    }
}
