/*
 * Provides tracing through a lazily built endpoint client, one stats sink and a trace recorder.
 * The recorder stays a no-op until register builds a real pipeline, and it becomes a no-op again
 * after unregister. The started flag follows that state.
 */
package o

import android.content.Context
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class FlexboxLayoutManager(
    private val contextHolder: ConfigService,
    customEndpointUrl: String?,
    @JvmField val cachedServiceToken: ServiceTokenCache
) : DataProvider {
    private val tag = "tracing"
    /**
     * This is built on the first client() call and reads the settings as they are at that moment.
     */
    private val tracer = lazy { AdvertisingIdClient(customEndpointUrl, contextHolder.getSettings()) }
    private val statsSink = StatsSink.create()
    var currentRequest: TraceRecorder = NoOpTraceRecorder()
        private set

    @JvmField
    val started = AtomicBoolean(false)

    override fun getLabel(): String = tag

    override fun client(): EndpointClient =
        tracer.value

    override fun sink(): StatsSink =
        statsSink

    override fun register(appContext: Context) {
        // Each register call builds a new pipeline from the current settings.
        currentRequest = buildRequest(contextHolder)
        started.set(true)
    }

    override fun unregister() {
        // Swapping in a recorder that ignores calls means users of currentRequest never need a
        // null check.
        currentRequest = NoOpTraceRecorder()
        started.set(false)
    }

    /**
     * The mapper, sampler and builder all share the one settings object fetched here.
     */
    private fun buildRequest(contextHolder: ConfigService): TraceRecorder {
        val settingsProxy = contextHolder.getSettings()
        val eventMapper = TraceEventMapper()
        val samplerFilter = NoteIntents(cachedServiceToken, settingsProxy)
        val traceBuilder = SearchIntents(settingsProxy)
        val completionMapper =
            ItemListIntents<ConfigInstance, TraceEvent, IOException, Value>(
                contextHolder,
                eventMapper,
                samplerFilter,
                traceBuilder,
                settingsProxy
            )

        return completionMapper
    }
}
