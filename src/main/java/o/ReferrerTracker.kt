/*
 * Reads the install referrer through the Play Install Referrer client until a stored flag says it
 * has been handled; track does nothing once the is_referrer_updated preference is true. Otherwise
 * it starts a client connection, and the setup callback reads the referrer and passes it on when
 * it contains fb or facebook. It sets the flag on an OK response or when the feature is not
 * supported. Other response codes leave the flag unset, so a later track call tries again.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk

/** Reads the install referrer once and reports it when it points to Facebook. */
object ReferrerTracker {
    @JvmStatic
    fun track(callback: ReferrerCallback) {
        if (!isReferrerUpdated()) {
            startReferrerClient(callback)
        }
    }

    private fun startReferrerClient(callback: ReferrerCallback) {
        // The client uses the SDK's application context, not one passed by the caller.
        val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build()
        var listener: InstallReferrerStateListener? = null

        try {
            listener = object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // The CrashGuard check runs first, and any Throwable from the body below is
                    // passed to CrashGuard.handleThrowable.
                    if (CrashGuard.isObjectCrashing(this)) return
                    try {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                val response: ReferrerDetails
                                try {
                                    response = referrerClient.installReferrer
                                } catch (e: RemoteException) {
                                    // Returning here leaves the flag unset and skips the
                                    // endConnection call below, so the next track call tries
                                    // again.
                                    return
                                }

                                val referrerUrl = response.installReferrer
                                // Either substring anywhere in the text counts. A null or
                                // non-matching referrer is not reported but is still marked as
                                // handled, so it is not checked again.
                                if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))) {
                                    callback.onReferrerReceived(referrerUrl)
                                }

                                markReferrerUpdated()
                            }

                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                // Not supported
                                markReferrerUpdated()
                            }
                        }

                        try {
                            // Reached after any response code, including those that set no flag;
                            // any exception from ending the connection is ignored.
                            referrerClient.endConnection()
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(t, this)
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            }

            // startConnection returns before the result arrives, and the listener above does the
            // rest; an exception while starting is ignored and leaves the flag unset.
            referrerClient.startConnection(listener)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the same preferences file and key as isReferrerUpdated; apply writes in the background,
     * so the new value shows in memory at once and reaches disk later.
     */
    private fun markReferrerUpdated() {
        val sharedPreferences: SharedPreferences =
            FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply()
    }

    private fun isReferrerUpdated(): Boolean {
        val sharedPreferences: SharedPreferences =
            FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_referrer_updated", false)
    }

    /**
     * Receives the raw referrer text, only when it contains fb or facebook.
     */
    interface ReferrerCallback {
        fun onReferrerReceived(referrerUrl: String): Unit
    }
}
