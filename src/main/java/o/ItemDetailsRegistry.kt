package o

import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * A registry to keep track of the [ItemDetails] per SDK instance.
 */
object ItemDetailsRegistry {

    /**
     * All reads and writes synchronize on this map, so a lookup never sees a half-finished
     * registration.
     */
    private val registry = mutableMapOf<SdkCore, ItemDetails>()

    /**
     * Returns the associated [ItemDetails] to an SDK instance.
     * If no rum monitor is registered to this SDK instance, this method will return a no-op
     * implementation of [ItemDetails].
     * @param sdkCore the SDK instance related to this [ItemDetails] instance.
     */
    @JvmStatic
    fun getOrCreate(sdkCore: SdkCore): ItemDetails {
        return synchronized(registry) {
            // The no-op fallback is never stored, so a later register call for the same core still
            // succeeds.
            registry.getOrElse(sdkCore) {
                (sdkCore as? ConfigService)?.getSettings()?.log(InternalLogger.Level.WARN, InternalLogger.Target.USER, {
                    String.format(
                        Locale.US,
                        "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                        sdkCore.getName(),
                    )
                })
                NoOpItemDetails()
            }
        }
    }

    /**
     * Checks whether we have a rum monitor associated to an SDK instance.
     * @param sdkCore the SDK instance related to this [ItemDetails] instance.
     */
    @JvmStatic
    fun isRegistered(sdkCore: SdkCore = RumReporter.defaultCore()): Boolean {
        synchronized(registry) {
            return registry.containsKey(sdkCore)
        }
    }

    /**
     * Registers a rum monitor instance to an SDK instance.
     * @param sdkCore the SDK instance related to this [pulseCollector] instance.
     */
    fun register(pulseCollector: ItemDetails, sdkCore: SdkCore): Boolean {
        synchronized(registry) {
            // The first registration wins. A duplicate returns false and keeps the existing
            // instance.
            return if (registry.containsKey(sdkCore)) {
                (sdkCore as ConfigService).getSettings().log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    AlreadyRegisteredMessage,
                )
                false
            } else {
                registry[sdkCore] = pulseCollector
                true
            }
        }
    }
}
