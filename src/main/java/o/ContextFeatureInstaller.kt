/*
 * Builds a ContextFeature from a PropagationContext's trace id, privacy, parent ids, baggage and
 * sample rate, and registers it on a core, by default the one CoreRegistry returns.
 */
package o

/**
 * Builds a [ContextFeature] from the given configuration and registers it with the core.
 */
object ContextFeatureInstaller {
    @JvmStatic
    fun install(
        propagationContext: PropagationContext,
        spanContext: Core = CoreRegistry.getCore()
    ) {
        (spanContext as InternalCore).let {
            val context = propagationContext.getTraceId()
            it.registerFeature(
                ContextFeature(
                    it,
                    context,
                    propagationContext.getPrivacy(),
                    propagationContext.getParentIds(),
                    propagationContext.getBaggageItems(),
                    propagationContext.getSampleRate()
                ) as Feature
            )
        }
    }
}
