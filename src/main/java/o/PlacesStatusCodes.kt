/*
 * Exposes a screen's status as LiveData built from flows: a combined location request, text
 * derived from activity results, a feature-flag state gated on the config holder, and an enabled
 * flag fetched in the background. Construction wires these flows and starts the fetch through
 * launchSafely. refreshStatus and applyEnabled each launch further one-off work.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class PlacesStatusCodes(private val resultSource: ActivityResultProvider, private val settings: IndoorFocusToggler, private val binderStatus: BinderStatusChecker, private val client: WalletObjectsClient, launcher: StatsLauncher, transition: GeofenceTransition, holder: AppConfig2) : BaseGeofenceClient(launcher, transition) {
    private val requestFlow: LiveDataWrapper<CurrentLocationRequest>
    val enabled: LiveData<Boolean>
        get() = enabledLive
    private val enabledLive: MutableLiveValue<Boolean> = MutableLiveValue()
    /**
     * Null means not fetched yet; readyFlow hides it until the init fetch assigns a value.
     */
    private val enabledFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Must stay below enabledFlow, because Kotlin runs property initializers in declaration order.
     */
    val readyFlow: LiveDataWrapper<Boolean> = toLiveDataWrapper(enabledFlow.filterNotNull())
    val textLiveData: LiveData<String>
        get() = textSignal
    private val textSignal: MutableLiveValue<String> = MutableLiveValue()
    val packageStats: LiveData<String>
    val stateIndex: LiveDataWrapper<Boolean>

    private class TextFlow(private val source: Flow<ActivityResult?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(StringMapCollector(collector))
        }
    }

    // Maps each result to its display text, or an empty string when there is none.
    private class StringMapCollector(private val collector: FlowCollector<String>) : FlowCollector<ActivityResult?> {
        override suspend fun emit(value: ActivityResult?) {
            collector.emit(value?.displayText() ?: "")
        }
    }

    // Passes on true only when the source is true and the holder is available as well.
    private class EnabledFlow(private val source: Flow<Boolean>, private val holder: AppConfig2) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ObserverCollector(collector, holder))
        }

        private class ObserverCollector(private val collector: FlowCollector<Boolean>, private val holder: AppConfig2) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // A false source short-circuits the check, so isAvailable is only called for true
                // values.
                collector.emit(value && holder.isAvailable())
            }
        }
    }

    init {
        // combine waits until both flows have emitted once, then emits a new request whenever
        // either one changes.
        requestFlow = toLiveDataWrapper(combine(activeFlow(), errorEvents()) { active, events -> CurrentLocationRequest(active, events) })
        // The result-to-text mapping runs on Dispatchers.Default because of flowOn.
        packageStats = LiveDataConverter.fromFlow(TextFlow(resultSource.resultFlow(Unit)).flowOn(Dispatchers.Default))
        // Either flag is enough: MOP_CARD false and SVCSupport true gives true, which EnabledFlow
        // then ANDs with the holder's availability.
        stateIndex = toLiveDataWrapper(EnabledFlow(combine(transition.observeFlag(MarketFeature.MOP_CARD), transition.observeFlag(MarketFeature.SVCSupport)) { mopCardEnabled, svcSupportEnabled -> mopCardEnabled || svcSupportEnabled }, holder))
        // Read once at construction and not updated anywhere else in this class.
        enabledLive.assign(binderStatus.getBinderStatus(Unit))
        launchSafely { enabledFlow.value = client.fetchEnabled(Unit) }
    }

    override fun locationRequest(): LiveDataWrapper<CurrentLocationRequest> {
        return requestFlow
    }

    fun refreshStatus() {
        launchSafely {
            // Only the first result is read, so each call is a one-shot read; this uses
            // statusText, while packageStats uses displayText.
            textSignal.publish(resultSource.resultFlow(Unit).first()?.statusText() ?: "")
        }
    }

    fun applyEnabled(enabled: Boolean) {
        // enabledFlow is not changed here, so readyFlow keeps the value it was fetched with.
        launchSafely { settings.setEnabled(enabled) }
    }
}
