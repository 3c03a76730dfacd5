// Stand-in for the Datadog SDK's SDK-instance and RUM-monitor types (dd-sdk-android core and RUM, obfuscated inside the app into o; not served by any registry): only the members the app's copies call.
package o

/** One instance of the SDK, known by its name. */
interface SdkCore {
    fun getName(): String
}

/** A feature registered with an SDK instance ([ConfigService.getStateFor]). */
interface FeatureState {
    /** The feature object itself. */
    fun getValue(): Any?
}

/** Where a reported error comes from. */
enum class ErrorSource { SOURCE }

/** The RUM monitor of an SDK instance ([ItemDetailsRegistry]): takes the errors the SDK's pieces report. */
interface ItemDetails {
    fun addError(message: String, source: ErrorSource, throwable: Throwable?, attributes: Map<String, Any?>)
}

/** The RUM monitor under the name the feature lookups use. */
typealias RumMonitor = ItemDetails

/** The monitor handed out when none is registered for an SDK instance: it drops what it is given. */
class NoOpItemDetails : ItemDetails {
    override fun addError(message: String, source: ErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) = Unit
}
