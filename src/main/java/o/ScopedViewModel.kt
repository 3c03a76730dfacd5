package o

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

typealias Names = ScopedViewModel

abstract class ScopedViewModel(
    val stateIndex: AccountInfo,
    internal val featureFlags: GeofenceTransition,
) : StatsViewModel() {

    protected val loading = MutableStateFlow(false)
    val error = MutableStateFlow(ErrorEvent<Throwable>(null))

    abstract val viewState: FlowHolder<out ViewState>

    protected fun <T> toHolder(flow: Flow<T>): FlowHolder<T> = flow.asLiveData(vmScope.coroutineContext)

    protected fun <T> wrapFlow(flow: Flow<T>): FlowHolder<T> = toHolder(flow)

    protected fun loggedInFlow(): Flow<Boolean> = loading

    protected fun permissionFlow(): Flow<Boolean> = loading

    /** The loading flag itself, for the call lambdas that set it around a remote call. */
    fun loadingFlow(): MutableStateFlow<Boolean> = loading

    protected fun transitionFlow(): Flow<ErrorEvent<Throwable>> = error

    // The error catch under the name the order tab's menu view model (o/LoyaltyPoints.kt) calls it by.
    protected fun <T> shareFlow(flow: Flow<T>): Flow<T> = flow.catchError()

    protected fun eventsFlow(): Flow<ErrorEvent<Throwable>> = error

    /** Runs [block] in the view model's scope; a failure is shown through the error event. */
    protected fun launchSafely(block: suspend () -> Unit): Job = launch(null, false, { it }, {}, block)

    /** Runs [request]; a failure goes through [onError], and what that returns is shown. */
    protected fun launchSafely(onError: (Throwable) -> Throwable?, request: suspend () -> Unit): Job =
        launch(null, false, onError, {}, request)

    /** Runs [block] in the view model's scope; a failure is logged but not shown. */
    protected fun launchTask(block: suspend () -> Unit): Job = launch(null, true, { it }, {}, block)

    fun logAnalyticsEvent(
        event: AnalyticsEvent,
        params: List<Pair<String, Any>>? = null,
    ) {
        // This returns before the event is logged, because logging runs in a coroutine on
        // Dispatchers.Default.
        launch {
            stateIndex.refresh(event, params)
        }
    }

    fun track(event: AnalyticsEvent) {
        launch {
            stateIndex.setInterval(event)
        }
    }

    fun setReady(value: Boolean) {
        ReadyState.setReady(value)
    }

    protected fun isReady(): Boolean = ReadyState.isReady()

    protected fun launch(
        event: AnalyticsEvent,
        feature: MarketFeature? = null,
        remoteCall: suspend () -> Unit,
    ): Job = launch(
        feature,
        // Under this overload a failure is logged twice: by ErrorMappingLambda with the event's own
        // error name, and again as the generic launch error.
        ErrorMappingLambda(this, event),
        { logAnalyticsEvent(event) },
        remoteCall,
    )

    protected fun launch(
        feature: MarketFeature? = null,
        errorCall: (Throwable) -> Throwable? = { it },
        onComplete: () -> Unit = {},
        remoteCall: suspend () -> Unit,
    ): Job = launch(feature, false, errorCall, onComplete, remoteCall)

    protected fun launch(
        feature: MarketFeature? = null,
        silent: Boolean = false,
        errorCall: (Throwable) -> Throwable? = { it },
        onComplete: () -> Unit = {},
        remoteCall: suspend () -> Unit,
    ): Job = vmScope.launch(Dispatchers.Default) {
        // A disabled feature ends the job at once: remoteCall, onComplete and errorCall never run.
        if (!isFeatureEnabled(feature)) return@launch
        // runCatching also catches CancellationException and any throw from onComplete; both reach
        // errorCall.
        runCatching {
            remoteCall()
            onComplete()
        }.onFailure { throwable ->
            // A null result from errorCall swallows the failure
            val handled = errorCall(throwable) ?: return@launch
            if (!silent && handled !is CancellationException) {
                error.value = ErrorEvent(handled)
            }
            // Silent failures are still logged, with IS_SILENT set, but never shown through error.
            if (handled !is CancellationException) {
                stateIndex.refresh(
                    AnalyticsEvent.Common.Launch.toErrorEvent(),
                    listOf(
                        AnalyticsParam.ERROR.param to (handled.message ?: ""),
                        AnalyticsParam.IS_SILENT.param to silent,
                    ),
                )
            }
        }
    }

    protected fun launchWithProgress(
        event: AnalyticsEvent,
        feature: MarketFeature? = null,
        remoteCall: suspend () -> Unit,
    ): Job = launchWithProgress(
        feature,
        false,
        { throwable ->
            if (throwable !is CancellationException) {
                logAnalyticsEvent(
                    event.toErrorEvent(),
                    listOf(AnalyticsParam.ERROR.param to (throwable.message ?: "")),
                )
            }
            throwable
        },
        { logAnalyticsEvent(event) },
        remoteCall,
    )

    protected fun launchWithProgress(
        feature: MarketFeature? = null,
        errorCall: suspend (Throwable) -> Throwable? = { it },
        remoteCall: suspend () -> Unit,
    ): Job = launchWithProgress(feature, false, errorCall, remoteCall = remoteCall)

    protected fun launchWithProgress(
        feature: MarketFeature? = null,
        silent: Boolean = false,
        errorCall: suspend (Throwable) -> Throwable? = { it },
        onComplete: suspend () -> Unit = {},
        remoteCall: suspend () -> Unit,
    ): Job = vmScope.launch(Dispatchers.Default) {
        if (!isFeatureEnabled(feature)) return@launch
        loading.value = true
        runCatching {
            remoteCall()
            onComplete()
        }.exceptionOrNull()?.let { throwable ->
            val handled = errorCall(throwable)
            // Unlike launch, this path records no analytics; a null from errorCall only suppresses
            // the error event.
            if (handled != null && !silent && handled !is CancellationException) {
                error.value = ErrorEvent(handled)
            }
        }
        // loading is cleared only after errorCall has returned.
        loading.value = false
    }

    protected fun launchWithProgress(
        feature: MarketFeature? = null,
        onComplete: () -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
        remoteCall: suspend () -> Unit,
    ): Job = vmScope.launch(Dispatchers.Default) {
        if (!isFeatureEnabled(feature)) return@launch
        loading.value = true
        // Only remoteCall is wrapped, so onError never sees a throw from onComplete.
        runCatching { remoteCall() }
            .onSuccess { onComplete() }
            .onFailure { onError(it) }
        loading.value = false
    }

    fun checkFeatureEnabled(feature: MarketFeature?, callback: (Boolean) -> Unit) {
        // callback runs on Dispatchers.Default, not on the caller's thread.
        launch {
            callback(isFeatureEnabled(feature))
        }
    }

    // A missing feature counts as enabled; a failed lookup counts as disabled
    suspend fun isFeatureEnabled(feature: MarketFeature?): Boolean {
        if (feature == null) return true
        // first() reads only the current flag value; later changes are ignored.
        return runCatching { featureFlags.apply(feature).first() }.getOrDefault(false)
    }

    /**
     * After an upstream error is surfaced, this flow completes and emits nothing further.
     */
    fun observeFeature(feature: MarketFeature): Flow<Boolean> = featureFlags.apply(feature).catchError()

    protected fun <T> Flow<T>.catchError(
        errorCall: (Throwable) -> Throwable? = { it },
    ): Flow<T> = catch { throwable ->
        val handled = errorCall(throwable)
        if (handled != null && handled !is CancellationException) {
            error.value = ErrorEvent(handled)
        }
    }

    // The same under the names CardListViewModel calls them by.
    protected fun <T> Flow<T>.asState(): FlowHolder<T> = toHolder(this)

    // The same under the name o.EmailPreferencesViewModel calls it by.
    protected fun <T> Flow<T>.toUiFlow(): FlowHolder<T> = toHolder(this)

    /** Runs [logic], then [transform] with what it gave; a failure is shown through the error event. */
    protected fun <T> launchCatching(logic: suspend () -> T, transform: suspend (T) -> Unit): Job =
        launchSafely { transform(logic()) }

    /** Runs [loading] at once, then [logic] with the progress shown. */
    protected fun launchWithLoading(loading: () -> Unit, logic: suspend () -> Unit): Job {
        loading()
        return launchWithProgress(null, false, { it }, {}, logic)
    }
}
