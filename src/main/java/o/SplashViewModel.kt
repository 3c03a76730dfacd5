/*
 * Runs the splash screen's startup work and turns the launching intent into one navigation
 * command. On construction it starts a startup check, and in parallel three jobs: Firebase
 * Analytics plus a migration check on one thread, a Google Play services check on the main thread,
 * and a security provider install on another thread. When every job returns true it posts Closed.
 * The Play services result is published on its own LiveData so the screen can show a resolvable or
 * fatal error. The two dedicated threads are shut down in onCleared.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldara.emea.splash.SplashActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.newSingleThreadContext

/**
 * The default firebaseScope and tlsScope each create a dedicated thread that release() later
 * closes; the last six parameters go straight to SessionViewModel.
 */
class SplashViewModel(
    private val migrationCheck: EncryptionMigrationCheck,
    private val cardRepositoryField: CardRepository2,
    private val constantsField: AuthService,
    private val activityResultField: ActivityResultAdapter,
    private val keyMask: KeyLoader,
    private val appContext: Context,
    private val firebaseScope: CoroutineScope = CoroutineScope(newSingleThreadContext("firebaseScope")),
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val tlsScope: CoroutineScope = CoroutineScope(
        newSingleThreadContext(
            "tlsScope"
        )
    ),
    accountInfo: AccountInfo,
    secondCardRepository: CardRepository2,
    loadingState: LoadingState,
    autoReloadRepository: AutoReloadRepository,
    geofenceTransition: GeofenceTransition,
    infoWindowCloseListener: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(secondCardRepository, loadingState, autoReloadRepository, infoWindowCloseListener, accountInfo, geofenceTransition) {

    private val _playServicesStatus = EventLiveData<ResultState>()
    private val _state = EventLiveData<State>()
    private val _routeTarget = EventLiveData<CardCommand>()
    private val stateLiveData: LiveData<State> = _state

    val playServicesStatusLiveData: LiveData<ResultState> = _playServicesStatus

    val routeTargetLiveData: LiveData<CardCommand> = _routeTarget
    /**
     * Holds the migration check result, written from the firebaseScope thread; stays false until
     * that check returns.
     */
    var isInitialized: Boolean = false
        private set

    init {
        launchSafely {
            // The same fetch result feeds both StartupFlags setters, and this job does not affect
            // whether Closed is posted.
            activityResultField.fetch(Unit).also {
                StartupFlags.setCheckResult(it)
                StartupFlags.setCheckPassed(it)
            }
        }

        // Posts Closed once all three startup checks have succeeded.
        launchSafely {
            // List order fixes the result indices: 0 is Firebase with migration, 1 is Play
            // services, 2 is TLS. Entries 0 and 2 always yield true, so only the Play services
            // check decides Closed. If any job throws, awaitAll rethrows and Closed is not posted.
            listOf(
                firebaseScope.async {
                    // Called for its initialisation side effect; the returned instance is
                    // discarded.
                    FirebaseAnalytics.getInstance(appContext)
                    isInitialized = migrationCheck.checkStatus(Unit)
                    true
                },
                mainScope.async { checkPlayServices() },
                tlsScope.async {
                    installProvider()
                    true
                }
            ).awaitAll().let { results ->
                if (results[0] && results[1] && results[2]) _state.postEvent(State.Closed)
            }
        }
    }

    fun getStateLiveData(): LiveData<State> = stateLiveData

    /**
     * A false status fetch posts Reset whatever the event is. Otherwise an explicit event target
     * wins. Without one, a recognised "deep_link" extra is used, and failing that the token picks
     * Idle or Empty.
     */
    fun routeIntent(intent: Intent, schema: String, event: SplashActivity.DeepLinkTarget?) {
        launchSafely {
            val statusOk = cardRepositoryField.fetch(Unit)

            val link = resolveDeepLink(intent, schema)
            val params = intent.getStringArrayListExtra("deep_link_params")

            val hasToken = constantsField.hasValidToken()
            if (!statusOk) {
                _routeTarget.postEvent(CardCommand.Reset)
                return@launchSafely
            }
            // Product carries its id and sku plus the token flag. The other three targets take the
            // intent's "deep_link_params" list, or an empty list when that extra is missing.
            when (event) {
                is SplashActivity.DeepLinkTarget.Product -> _routeTarget.postEvent(
                    CardCommand.Entry(
                        DeepLinkDestination.PRODUCT.link,
                        arrayListOf(event.id, event.sku),
                        hasToken
                    )
                )

                is SplashActivity.DeepLinkTarget.Stores -> _routeTarget.postEvent(
                    CardCommand.Group(DeepLinkDestination.STORES.link, params ?: arrayListOf())
                )

                is SplashActivity.DeepLinkTarget.Cards -> _routeTarget.postEvent(
                    CardCommand.Group(DeepLinkDestination.CARDS.link, params ?: arrayListOf())
                )

                is SplashActivity.DeepLinkTarget.CardsPay -> _routeTarget.postEvent(
                    CardCommand.Group(DeepLinkDestination.CARD_PAY.link, params ?: arrayListOf())
                )

                else -> {
                    if (link != null)
                        _routeTarget.postEvent(
                            CardCommand.Group(
                                link, params ?: arrayListOf()
                            )
                        )
                    else
                        _routeTarget.postEvent(
                            if (hasToken) CardCommand.Idle else CardCommand.Empty
                        )
                }

            }

        }
    }

    private fun resolveDeepLink(
        intent: Intent,
        schema: String
    ): String? =
        intent.getStringExtra("deep_link")?.replace(
            "$schema://", ""
        )?.let { destination ->
            DeepLinkDestination.values().map { it.link }.find { it == destination }
        }

    /**
     * The install is not awaited and any thrown exception is discarded, so the TLS job finishes at
     * once whether or not the provider installs.
     */
    private fun installProvider() {
        runCatching {
            ProviderInstaller.installIfNeededAsync(appContext, InstallListener())
        }
    }

    /**
     * Both callbacks do nothing, so install success or failure is never reported.
     */
    private class InstallListener : ProviderInstaller.ProviderInstallListener {
        override fun onProviderInstalled() {}

        override fun onProviderInstallFailed(code: Int, intent: Intent?) {}
    }

    /**
     * Each branch resumes the continuation exactly once and then publishes a status. SUCCESS gives
     * true and Empty. A user-resolvable code gives false and Position(code). Any other code gives
     * false and Count(code).
     */
    private suspend fun checkPlayServices() = suspendCoroutine<Boolean> { continuation ->
        val resultCode = GoogleApiAvailability
            .getInstance()
            .isGooglePlayServicesAvailable(appContext)
        _playServicesStatus.setEvent(
            when {
                resultCode == ConnectionResult.SUCCESS -> {
                    continuation.resume(true)
                    ResultState.Empty
                }

                GoogleApiAvailability.getInstance().isUserResolvableError(resultCode) -> {
                    continuation.resume(false)
                    ResultState.Position(resultCode)
                }

                else -> {
                    continuation.resume(false)
                    ResultState.Count(resultCode)
                }
            }
        )
    }

    /**
     * Hands the url to keyMask.fetch inside launchSafely and discards the result.
     */
    fun openUrl(url: String) {
        launchSafely {
            keyMask.fetch(url)
        }
    }

    /**
     * Only the two dedicated-thread scopes are released here.
     */
    override fun onCleared() {
        super.onCleared()
        firebaseScope.release()
        tlsScope.release()
    }

    /**
     * Cancels the scope's jobs, then closes its dispatcher to free the thread. For a non-executor
     * dispatcher the cast is null and nothing is closed.
     */
    private fun CoroutineScope.release() {
        cancel()
        (coroutineContext[ContinuationInterceptor] as? ExecutorCoroutineDispatcher)?.close()
    }


}
