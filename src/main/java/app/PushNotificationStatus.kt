/*
 * Immutable value of four push-related flags. Its equality, hash and text form all use exactly
 * those four fields, so two instances with the same flags compare as equal.
 */
package app

public class PushNotificationStatus public constructor(
    @JvmField public val isUserNotificationsEnabled: Boolean,
    @JvmField public val isPushPermissionGranted: Boolean,
    @JvmField public val isPushPrivacyFeatureEnabled: Boolean,
    @JvmField public val isPushTokenRegistered: Boolean
) {
    /**
     * Hashes exactly the four fields that equals compares.
     */
    override fun hashCode(): Int {
        return HashCodes.hash(
            isUserNotificationsEnabled,
            isPushPermissionGranted,
            isPushPrivacyFeatureEnabled,
            isPushTokenRegistered
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Also covers null, since null has no class; only instances of this exact class can
        // compare equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as PushNotificationStatus
        if (isUserNotificationsEnabled != other.isUserNotificationsEnabled) {
            return false
        }
        if (isPushPermissionGranted != other.isPushPermissionGranted) {
            return false
        }
        if (isPushPrivacyFeatureEnabled != other.isPushPrivacyFeatureEnabled) {
            return false
        }
        if (isPushTokenRegistered != other.isPushTokenRegistered) {
            return false
        }
        return true
    }

    /**
     * Output looks like PushNotificationStatus(isUserNotificationsEnabled=true,
     * isPushPermissionGranted=false, isPushPrivacyFeatureEnabled=true,
     * isPushTokenRegistered=true).
     */
    public override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("PushNotificationStatus(")
        stringBuilder.append("isUserNotificationsEnabled=")
        stringBuilder.append("" + this.isUserNotificationsEnabled + ", ")
        stringBuilder.append("isPushPermissionGranted=")
        stringBuilder.append("" + this.isPushPermissionGranted + ", ")
        stringBuilder.append("isPushPrivacyFeatureEnabled=")
        stringBuilder.append("" + this.isPushPrivacyFeatureEnabled + ", ")
        stringBuilder.append("isPushTokenRegistered=")
        stringBuilder.append("" + this.isPushTokenRegistered + ')')
        return stringBuilder.toString()
    }
}
