package o

import kotlin.jvm.JvmStatic

/**
 * Runs a [captureAnrEventData] through a chain of [CrashlyticsUncaughtExceptionHandler]s together
 * with a few flags. A shared instance is kept in the companion object.
 */
public class CurrentTimeProvider private constructor(
    @JvmField public val handlers: List<CrashlyticsUncaughtExceptionHandler>,
    public val enable: Boolean,
    public val parsingEnabled: Boolean,
    public val extraEnabled: Boolean
) {

    /**
     * Defaults: enable and parsing on, extra off, and no handlers.
     */
    public class Builder {
        private var extraEnabled = false
        private var enable = true
        private val handlers: MutableList<CrashlyticsUncaughtExceptionHandler> =
            mutableListOf()
        private var parsingEnabled = true

        /** Appends [handler] to the chain. */
        public fun addHandler(handler: CrashlyticsUncaughtExceptionHandler): Builder {
            handlers.add(handler)
            return this
        }

        public fun build(): CurrentTimeProvider {
            // The list is copied, so later addHandler calls leave already built instances
            // unchanged.
            return CurrentTimeProvider(handlers.toList(), enable, parsingEnabled, extraEnabled)
        }
    }

    public companion object {

        private var instance: CurrentTimeProvider? = null

        private val reflectiveFallbackViewCreator by lazy(LogStateFactory)

        /** Returns the shared instance, building a default one on first use. */
        @JvmStatic
        public fun getOrCreate(): CurrentTimeProvider {
            // An instance set by install is returned as is. After install(null), the next call
            // builds a fresh default.
            return instance ?: newBuilder().build().also {
                instance = it
            }
        }

        /** Returns a new [Builder]. */
        @JvmStatic
        public fun newBuilder(): CurrentTimeProvider.Builder {
            return CurrentTimeProvider.Builder()
        }

        /** Replaces the shared instance. */
        @JvmStatic
        public fun install(caldroidGridAdapter: CurrentTimeProvider?) {
            instance = caldroidGridAdapter
        }
    }

    // The configured handlers followed by a final default handler.
    private val plugins = (handlers + getCurrentTimeMillis()).toMutableList()

    /**
     * Every report starts the chain at index 0, and the default handler sits after all configured
     * ones.
     */
    public fun buildReport(update: captureAnrEventData): captureReportData {
        return CrashlyticsUncaughtExceptionHandler.CrashListener(plugins, 0, update).capture(update)
    }
}
