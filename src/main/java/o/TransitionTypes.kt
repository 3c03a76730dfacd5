package o

import com.microsoft.appcenter.analytics.Analytics

/**
 * Tracks transitions as App Center analytics events
 */
class TransitionTypes : SessionProvider {

    /**
     * @param reason event value; when null, the transition's event message is used
     */
    fun logTransition(transition: TransitionType, reason: String? = null) {
        // The key repeats the alias, and the value falls back to empty when reason and
        // eventMessage are both null.
        val map = hashMapOf(transition.alias to (reason ?: transition.eventMessage ?: ""))
        Analytics.trackEvent(transition.alias, map)
    }
}
