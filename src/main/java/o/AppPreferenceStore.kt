/*
 * A contract only: each stored value is read through a getter and written through a matching
 * setter. The interface sets no storage or defaults, so what a value reads as before it is first
 * written depends on the implementation.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * The app's stored preferences (device ids, session token, onboarding, analytics, inbox flags) and
 * its activity-recognition updates; OfferDetails.SupportedActivityTransition keeps them.
 */
interface AppPreferenceStore {
    val namespace: String
    fun getSdkDeviceId(): String
    fun getSessionToken(): String
    fun getStoredDateModified(): Long
    /**
     * The Airship device id is the only nullable read here, and its setter also accepts null.
     */
    fun getAirshipDeviceId(): String?
    fun getHistoryDateModified(): Long
    fun setHistoryDateModified(value: Long)
    fun setHasCards(value: Boolean)
    fun setHasReloaded(value: Boolean)
    fun setDeviceBrand(value: String?)
    fun setUnlockAttemptCount(value: Int)
    fun setUuid(value: String)
    fun setAppRegistered(value: Boolean)
    fun setUserId(value: String)
    fun setAirshipDeviceId(value: String?)
    fun isHasReloaded(): Boolean
    fun getDeviceBrand(): String
    fun getUnlockAttemptCount(): Int
    fun getUuid(): String
    fun clear()
    fun isOnboardingV1(): Boolean
    /**
     * This setter takes no argument, so through this interface the onboarding step can only be
     * marked, never given a value.
     */
    fun setOnboardingV1()
    fun isAnalyticsEnabled(): Boolean
    fun setAnalyticsEnabled(value: Boolean)
    fun setInbox(value: Boolean)
    fun hasInbox(): Boolean
    /**
     * Activity-recognition results are collected from this Flow, while onActivityResult below is
     * the suspending entry point that accepts each new result.
     */
    fun activityUpdates(): Flow<ActivityRecognitionResult>
    suspend fun onActivityResult(result: ActivityRecognitionResult)
}
