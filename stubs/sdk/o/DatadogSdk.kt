// Stand-in for the Datadog SDK (core, logs, trace, RUM, session replay, OkHttp; obfuscated inside
// the app into o under these names; not served by any registry): only the members the app calls.
// Nothing is reported anywhere; the SDK and each feature only remember that they were set up.
package o

import android.content.Context
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.Response

object RumReporter {
    private var configuration: SdkConfiguration? = null
    private var userId: String? = null

    fun isInitialized() = configuration != null

    /** The app's one SDK instance. */
    private val defaultCore = object : SdkCore {
        override fun getName() = "default"
    }

    fun defaultCore(): SdkCore = defaultCore

    fun initialize(context: Context, configuration: SdkConfiguration, consent: ConsentState) {
        this.configuration = configuration
    }

    fun setUser(id: String) {
        userId = id
    }

    private var consent: ConsentState = ConsentState.GRANTED

    fun isEnabled() = isInitialized()

    /** The user's tracking consent (setTrackingConsent). */
    fun setPermission(consent: ConsentState) {
        this.consent = consent
    }
}

/** The user's consent to performance (RUM) and crash reporting. */
object ConsentManager {
    private var performance = true
    private var crash = true

    fun setPerformance(enabled: Boolean) {
        performance = enabled
    }

    fun setCrash(enabled: Boolean) {
        crash = enabled
    }
}

/** Whether the SDK reports at all. */
class DatadogSettings private constructor() {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = DatadogSettings()

        fun getInstance() = instance
    }
}

class SdkConfiguration private constructor(val clientToken: String, val env: String, val variant: String, val site: DataCenter) {
    class Builder(private val clientToken: String, private val env: String, private val variant: String) {
        private var site = DataCenter.US1
        fun setReportingEnabled(enabled: Boolean) = this
        fun useDataCenter(site: DataCenter) = apply { this.site = site }
        fun build() = SdkConfiguration(clientToken, env, variant, site)
    }
}

enum class DataCenter { US1 }

enum class ConsentState { GRANTED, NOT_GRANTED }

class LogSettings {
    class Builder { fun build() = LogSettings() }
}

object LogFeature {
    var settings: LogSettings? = null
    fun enable(settings: LogSettings) { this.settings = settings }
}

class TraceSettings {
    class Builder { fun build() = TraceSettings() }
}

object TraceFeature {
    var settings: TraceSettings? = null
    fun enable(settings: TraceSettings) { this.settings = settings }
}

/** The SDK's OpenTracing tracer; it records no span. */
open class BaseTracer : Tracer by NoopTracerFactory.create()

class AppTracer : BaseTracer() {
    class Builder { fun build() = AppTracer() }
}

class TrackingEvent

/** How the RUM feature follows the screens. */
interface TrackingListener {
    fun onEvent(e: TrackingEvent, context: Context)
    fun onAttach(context: Context?)
}

/** Follows the activities as screens ([trackExtras]: with their intent extras). */
class DefaultListener(private val trackExtras: Boolean) : TrackingListener {
    override fun onEvent(e: TrackingEvent, context: Context) = Unit
    override fun onAttach(context: Context?) = Unit
}

class RumSettings private constructor(val applicationId: String, val listener: TrackingListener?, val sampleRate: Float) {
    class Builder(private val applicationId: String) {
        private var listener: TrackingListener? = null
        private var sampleRate = 100F
        fun trackInteractions() = this
        fun setTrackingEnabled(enabled: Boolean) = this
        fun setListener(listener: TrackingListener) = apply { this.listener = listener }
        fun setSampleRate(sampleRate: Float) = apply { this.sampleRate = sampleRate }
        fun build() = RumSettings(applicationId, listener, sampleRate)
    }
}

object RumFeature {
    var settings: RumSettings? = null
    fun enable(settings: RumSettings) { this.settings = settings }
}

object RumStatus {
    fun isEnabled() = RumFeature.settings != null
}

class ReplaySettings private constructor(val sampleRate: Float) {
    class Builder(private val sampleRate: Float) { fun build() = ReplaySettings(sampleRate) }
}

object ReplayFeature {
    var settings: ReplaySettings? = null
    fun enable(settings: ReplaySettings) { this.settings = settings }
}

/** Keeps [sampleRate] percent of the traces. */
class RateSampler(val sampleRate: Float)

/** Traces the calls to [firstPartyHosts]; with nothing to report to, the call goes on unchanged. */
class TracingInterceptor(val firstPartyHosts: List<String>, val traceSampler: RateSampler) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/** Times each call's phases for RUM; with nothing to report to, it times nothing. */
class TracingEventListener : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = TracingEventListener()
    }
}
