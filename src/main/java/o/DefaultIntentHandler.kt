package o

import android.content.Intent

/**
 * No-op default for launch's initializer; the intent keeps only its action.
 */
internal object DefaultIntentHandler : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // Leaves the intent unchanged.
    }

}
