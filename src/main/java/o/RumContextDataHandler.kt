/*
 * Builds timestamped snapshots of the current RUM context, each paired with the context from the
 * previous successful snapshot. An invalid context is logged and returns null without changing the
 * stored previous context.
 */
package o

import java.util.Locale

class RumContextDataHandler(
    private val rumContextProvider: RumContextProvider,
    private val timeProvider: TimeProvider,
    private val internalLogger: InternalLogger,
) {

    /**
     * Starts as a default RumContext, so the first snapshot reports that as its previous context.
     */
    private var lastRumContext: RumContext = RumContext()

    fun snapshot(): RumContextData? {
        val now = timeProvider.current
        val rumContext = rumContextProvider.currentRumContext
        if (rumContext.isInvalid()) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.MAINTAINER,
                { String.format(Locale.ENGLISH, INVALID_RUM_CONTEXT_ERROR_FORMAT, rumContext.toString()) },
            )
            return null
        }

        // After building the result, the current context becomes the previous one for the next
        // call.
        return RumContextData(
            timeStamp = now,
            rumContext = rumContext.copy(),
            previousRumContext = lastRumContext.copy(),
        ).also { lastRumContext = rumContext }
    }

    companion object {
        private const val INVALID_RUM_CONTEXT_ERROR_FORMAT =
            "SR RumContextDataHandler: Invalid RUM context: [%s] when trying to bundle the RumContextData"
    }
}
