/*
 * Keeps a local copy of the current market's app settings and refreshes it from a remote service.
 * On construction, the init block calls clear(), which starts one background retry loop in scope.
 * That loop calls refreshSettings() unless the saved settings are under two minutes old.
 * refreshSettings() picks the market entry by country code, saves it to activityRecognitionSource
 * and then gives stateIndex a pretty-printed dump of the response. Payment error details are
 * fetched by URL and decoded with a lenient Json.
 */
package app

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.base_kmm.data.api.errors.model.parsing.PaymentErrorDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import o.ActivityRecognitionSource
import o.AppLogger
import o.CameraPositionHolder
import o.ConnectivityStateSubscriber

@Suppress("TooGenericExceptionCaught")
public class AppSettingsRepositoryImpl(
    private val market: String,
    private val activityRecognitionSource: ActivityRecognitionSource,
    private val request: AppSettingsService,
    private val stateIndex: ConnectivityStateSubscriber,
    private val marketProvider: CameraPositionHolder,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : AppSettingsRepository {
    /**
     * Holds the refresh loop started by clear(), so a second call can tell whether a loop is still
     * running.
     */
    private var job: Job? = null

    public override fun observeMarketSettings(): Flow<MarketAppSettingsDTO> {
        return activityRecognitionSource.marketSettings().filterNotNull()
    }

    public suspend fun isRecentlyUpdated(): Boolean {
        val now = Clock.System.now()
        // With no saved timestamp the age is measured from the distant past, so the settings are
        // always treated as stale.
        val lastUpdated = activityRecognitionSource.getMarketSettings()?.timestamp ?: Instant.DISTANT_PAST
        val timeDifference = now - lastUpdated
        // Settings younger than two minutes count as fresh
        return timeDifference.inWholeMinutes < 2
    }

    public override fun clear() {
        val isJobActive = job?.isActive
        // isActive is null when no job exists yet, so this branch covers both "never started" and
        // "finished".
        if (isJobActive != true) {
            job = scope.launch {
                var delayMs = 1000L
                // Retries with a doubling delay until the settings are fresh or refreshed
                while (true) {
                    try {
                        if (!isRecentlyUpdated()) {
                            refreshSettings()
                        }
                        return@launch
                    } catch (e: Throwable) {
                        delay(delayMs)
                        // The waits between failed attempts go 1 s, 2 s, 4 s and so on, with no
                        // upper limit.
                        delayMs *= 2
                    }
                }
            }
        }
    }

    /***
     * Refreshes the cached market app settings
     */
    public override suspend fun refreshSettings() {
        val container = request.getAppSettings(
            apiVersion = marketProvider.currentMarket(),
            strategy = market,
        )
        val marketContainer = container.appSettings?.markets
            ?.findByCountryCode(countryCode = marketProvider.currentMarket())
        // This is null when appSettings, markets or a matching country is missing, in which case
        // nothing is saved and stateIndex is not called.
        if (marketContainer != null) {
            activityRecognitionSource.saveMarketSettings(marketContainer)
        } else {
            AppLogger
                .log { "Market ${marketProvider.currentMarket()} not found in app settings response, check AppSettingsMarketContainerVO" }
            return
        }
        stateIndex.apply(
            "App settings" to {
                Json { prettyPrint = true }.encodeToString(container)
            },
        )
    }

    public override suspend fun submitKey(key: String?) {
        // Any failure is discarded, so the caller never sees an error.
        runCatching { request.submitKey(key) }
    }

    private val json: Json by lazy {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            coerceInputValues = true
        }
    }

    /**
     * This must come after job's initializer, or that initializer would overwrite the job that
     * clear() just launched.
     */
    init {
        clear()
    }

    /**
     * Returns null without making a request when no payment link is present, and decoding errors
     * propagate to the caller.
     */
    public override suspend fun getPaymentErrorDetails(links: StarbucksErrorLinks): PaymentErrorDetails? = links.payment?.let { url ->
        val jsonString = request.fetchPaymentErrorDetails(url = url)
        json.decodeFromString<PaymentErrorDetailsDTO>(jsonString).toDomain()
    }
}
