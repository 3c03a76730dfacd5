/*
 * Holds a one-field offer data class and, nested in it, an AppPreferenceStore that keeps app
 * settings as text in one PreferenceStore and the onboarding marker in a second one. Getters keyed
 * by tokenKeys go through readPref, so each of those values can be read once before it is removed.
 * Booleans are written as "true" or "false" and read back by comparing with "true". Numbers are
 * parsed from text, with fallback values when the text is empty or cannot be read. Activity
 * recognition results are passed straight to and from the injected source.
 */
package o

import app.TokenKeys
import kotlinx.coroutines.flow.Flow

data class OfferDetails(
    val title: String,
) {
    /**
     * Prints as OfferDetails(title=...), so anything matching on this text depends on that
     * label.
     */
    override fun toString(): String = "OfferDetails(title=$title)"

    /**
     * Onboarding state lives in onboardingStore, and clear() empties only preferenceStore, so
     * clearing settings leaves the V1 marker in place.
     */
    class SupportedActivityTransition(
        private val preferenceStore: PreferenceStore,
        private val onboardingStore: PreferenceStore,
        private val activityRecognitionSource: ActivityRecognitionSource,
        private val tokenKeys: TokenKeys,
        override val namespace: String,
    ) : AppPreferenceStore {
        // Reads a value once: it is removed from the store after reading.
        private fun readPref(key: String): String = preferenceStore.resolve(key).also { preferenceStore.remove(key) }

        /**
         * Consumes the entry under tokenKeys.userRefreshToken, so a second call no longer finds
         * the removed value.
         */
        override fun getSdkDeviceId(): String = readPref(tokenKeys.userRefreshToken)

        override fun getSessionToken(): String = readPref(tokenKeys.userAccessToken)

        /**
         * Empty or non-numeric text gives 0, while an exception thrown during the read or removal
         * gives -1, so callers can tell the two cases apart.
         */
        override fun getStoredDateModified(): Long = runCatching {
            readPref(tokenKeys.userExpiresIn).nullIfEmpty()?.toLongOrNull() ?: 0L
        }.getOrDefault(-1L)

        override fun getAirshipDeviceId(): String? = runCatching {
            preferenceStore.resolve("AIRSHIP_DEVICE_ID")
        }.getOrNull()

        /**
         * Text that is not a number makes toLong throw, and runCatching turns that into 0. For
         * example, stored "1700" gives 1700.
         */
        override fun getHistoryDateModified(): Long = runCatching {
            preferenceStore.resolve("history_date_modified").toLong()
        }.getOrDefault(0L)

        override fun setHistoryDateModified(value: Long) {
            preferenceStore.put("history_date_modified", value.toString())
        }

        override fun setHasCards(value: Boolean) {
            preferenceStore.put("has_cards", if (value) "true" else "false")
        }

        override fun setHasReloaded(value: Boolean) {
            preferenceStore.put("has_reloaded", if (value) "true" else "false")
        }

        /**
         * A null value removes the key rather than storing any text. setAirshipDeviceId follows
         * the same rule for its key.
         */
        override fun setDeviceBrand(value: String?) {
            value?.let { preferenceStore.put("PREF_DEVICE_BRAND", it) }
                ?: preferenceStore.remove("PREF_DEVICE_BRAND")
        }

        override fun setUnlockAttemptCount(value: Int) {
            preferenceStore.put("unlockAttemptCount", value.toString())
        }

        override fun setUuid(value: String) {
            preferenceStore.put("UUID", value)
        }

        override fun setAppRegistered(value: Boolean) {
            preferenceStore.put("APP_REGISTERED", if (value) "true" else "false")
        }

        override fun setUserId(value: String) {
            preferenceStore.put("user_id", value)
        }

        override fun setAirshipDeviceId(value: String?) {
            value?.let { preferenceStore.put("AIRSHIP_DEVICE_ID", it) }
                ?: preferenceStore.remove("AIRSHIP_DEVICE_ID")
        }

        /**
         * Any exception from resolve is read as false, the same as any stored text other than
         * "true".
         */
        override fun isHasReloaded(): Boolean = runCatching {
            preferenceStore.resolve("has_reloaded") == "true"
        }.getOrDefault(false)

        override fun getDeviceBrand(): String = preferenceStore.resolve("PREF_DEVICE_BRAND")

        /**
         * Empty stored text gives -1, and for example stored "3" gives 3.
         */
        override fun getUnlockAttemptCount(): Int = preferenceStore.resolve("unlockAttemptCount")
            .takeIf { it.isNotEmpty() }?.toInt() ?: -1

        override fun getUuid(): String = preferenceStore.resolve("UUID")

        override fun clear() {
            preferenceStore.clear()
        }

        override fun isOnboardingV1(): Boolean = onboardingStore.resolve("onboarding") == "V1"

        override fun setOnboardingV1() {
            onboardingStore.put("onboarding", "V1")
        }

        // Analytics counts as enabled until a value other than "true" is stored.
        override fun isAnalyticsEnabled(): Boolean = preferenceStore.resolve("ANALYTICS")
            .let { analyticsPref -> analyticsPref == "true" || analyticsPref.isEmpty() }

        override fun setAnalyticsEnabled(value: Boolean) {
            preferenceStore.put("ANALYTICS", if (value) "true" else "false")
        }

        override fun setInbox(value: Boolean) {
            preferenceStore.put("INBOX", if (value) "true" else "false")
        }

        /**
         * On a store without INBOX, the first call writes "true", which makes the default
         * persistent. After that, reads reflect whatever setInbox last stored.
         */
        override fun hasInbox(): Boolean = preferenceStore.let { pref ->
            if (!pref.contains("INBOX")) {
                pref.put("INBOX", "true")
            }

            pref.resolve("INBOX") == "true"
        }

        /**
         * Both activity methods only delegate to activityRecognitionSource, using its
         * observeReview and saveReview calls.
         */
        override fun activityUpdates(): Flow<ActivityRecognitionResult> = activityRecognitionSource.observeReview()

        override suspend fun onActivityResult(result: ActivityRecognitionResult) {
            activityRecognitionSource.saveReview(result)
        }

        companion object
    }
}
