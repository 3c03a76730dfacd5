/*
 * Customizes push notifications for the Airship SDK, with a small icon and accent colour set once
 * in init for every notification built here. For messages that PushChecks.isStandard rejects,
 * extendBuilder builds a grouped inbox-style summary from the items in SettingsRepository's
 * settings, and getNextId gives them one fixed id so each summary takes the previous one's place.
 * Standard messages get a fresh id from NotificationIdGenerator and the base builder's result.
 */
package app

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Html
import androidx.core.app.NotificationCompat as Notifications
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage

public class AppNotificationProvider(context: Context, options: AirshipConfigOptions) : BaseNotificationProvider(context, options) {

    init {

        iconResId = ResourceIds3.drawable.ic_notification

        accentColor = context.resources.getColor(ResourceIds3.color.notification_accent)
    }

    override fun extendBuilder(context: Context, builder: Notifications.Builder, request: NotificationRequest): Notifications.Builder {
        // This is the same isStandard test that getNextId uses, so the builder chosen and the id
        // chosen always agree for a message.
        return if (!PushChecks.isStandard(request.message.PackageStats())) {

            extendTestNotification(context, builder, request)
        } else {

            // The base result is forced non-null with !!, so a null from the superclass throws
            // here.
            super.extendBuilder(context, builder, request)!!
        }
    }

    override fun getNextId(context: Context, message: PushMessage): Int {

        if (PushChecks.isStandard(message.PackageStats())) {

            return NotificationIdGenerator.nextId()
        }

        // Fixed id, so each new summary replaces the previous one
        return 9000000
    }

    private fun extendTestNotification(context: Context, builder: Notifications.Builder, request: NotificationRequest): Notifications.Builder {

        val testMessage = request.message.IPackageStatsObserver()
        val result = SettingsRepository.getInstance()
                .settings
                .items
        val count = result.size

        // With no stored items there is nothing to summarize, so the base builder handles it.
        if (count == 0) {

            return super.extendBuilder(context, builder, request)
        }

        val resources = context.resources
        val title = context.getString(ResourceIds3.Raw.notification_title)
        val largeIcon = BitmapFactory.decodeResource(resources, ResourceIds3.drawable.ic_notification_large)

        val maxLines = 2

        val summaryStyle = Notifications.InboxStyle()
                .addLine(Html.fromHtml("<b>$testMessage</b>"))
        // For 5 items, the bold message is followed by 2 item lines and the summary text reports
        // 3. For 1 item, only that line is added and no summary text is set.
        val showCount = Math.min(maxLines, count)
        for (i in 0 until showCount) {
            summaryStyle.addLine(result[i].getText())
        }
        if (count > maxLines) {
            summaryStyle.setSummaryText(String.format("test notifications summary: %s", count - maxLines))
        }

        builder.setContentTitle(title)
                .setContentText(testMessage)
                .setLargeIcon(largeIcon)
                .setSmallIcon(ResourceIds3.drawable.ic_notification)
                .setNumber(count)
                .setGroupSummary(true)
                .setStyle(summaryStyle)
                .setColor(context.resources.getColor(ResourceIds3.color.notification_accent))
                .setDefaults(3)

        // The extender is applied last, after every builder field above has been set.
        builder.extend(MessageExtender(context, request))
        return builder
    }

    companion object
}
