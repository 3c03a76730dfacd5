package o

import com.jaldara.emea.base_kmm.data.vo.StringResource
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import common.toProfileModel

class SyncRepository(
    private val configRepository: SettingsSource,
    private val authService: AuthService,
    private val profileSource: AccountApi,
    private val deviceRegistry: DeviceRegistry,
    private val sessionStore: AppPreferenceStore,
    private val cardStore: ProfileStore,
    private val stateIndex: WalletStore,
    private val activityRepository: RewardsSummaryStore,
    private val offersSource: OffersSource,
    private val menuProvider: MenuProvider,
    private val marketRefresher: MarketRefresher,
    private val loadingState: LoadingState,
    private val eventLogger: common.AirshipConfigurator,
    private val analyticsLogger: AnalyticsLogger,
    private val marketProvider: CameraPositionHolder,
    private val navigationEvents: NavigationEvents,
    private val errorHandler: TransitionTypes,
) : Fetchable<SyncRepository.Credentials, Unit> {

    override fun refresh() {
        Fetchable.attach(this)
    }

    override suspend fun fetch(params: Credentials) {
        handleSignIn(params)
    }

    suspend fun handleSignIn(params: Credentials) {
        // a failed config load does not stop the sign-in
        runCatching { configRepository.refreshSettings() }
        // login
        runCatching {
            authService.saveCredentials(email = params.email, password = params.password)
        }.onFailure { e ->
            runCatching {
                // Wrapped on its own so a failure while logging or clearing the loading state
                // cannot replace the login error; getOrThrow then rethrows that error, and nothing
                // below runs.
                errorHandler.logTransition(TransitionType.AUTH, e.message ?: "")
                loadingState.fetch(false)
            }
        }.getOrThrow()

        val profileModel = profileSource.getProfile()

        // Both codes are lowercased so "GB" and "gb" match; a missing country code becomes empty
        // and is accepted as a match.
        val profileCountryCode = profileModel.user?.subMarket?.lowercase().orEmpty()
        val marketCode = marketProvider.currentMarket().lowercase()

        // checks if the customer's market matches the selected market in
        // the app. If it does, then updates the config specific to the market.
        // If it does not, shows an alert dialog informing the customer that
        // they need to login in a different market.
        if (
                profileCountryCode.isEmpty()
                || profileCountryCode == marketCode
                ||(marketCode == "gb" && profileCountryCode == "uk") // uk workaround
        ) {
            marketRefresher.refresh()
        } else {
            // The alert shows the codes as received, not lowercased. The also block logs and
            // clears loading before the throw, so nothing from this profile is stored.
            throw AlertException(
                    messageId = StringResource(
                            arguments = listOf(
                                    profileModel.user?.subMarket.orEmpty(),
                                    marketProvider.currentMarket()
                            ),
                            androidString = "SignIn_WrongMarket_Error_Description"
                    )
            ).also {
                errorHandler.logTransition(TransitionType.SIGN_IN_MARKET)
                loadingState.fetch(false)
            }
        }

        // Reached only after the market check passes.
        sessionStore.setUserId(params.email)

        // save profile
        profileModel.user?.let { cardStore.saveProfile(it.toProfileModel()) }

        // save rewards activities
        profileModel.rewardsSummary?.let { activityRepository.saveActivity(it) }

        // save offers
        offersSource.saveOffers(profileModel.starbucksCards?.map { it.cardId } ?: emptyList())

        // save wallet
        stateIndex.saveWallet(profileModel.paymentMethods?.map { it.toPaymentMethod() } ?: emptyList())

        // register the device when there is no session id yet
        if(sessionStore.getSessionToken().isNullOrEmpty())
            // Runs only when the session id is null or empty.
            eventLogger.getDevice()?.let { deviceRegistry.saveDevice(it) }

        analyticsLogger.log("user_login", "user_logout")

        menuProvider.loadMenuProducts()

        offersSource.refresh()

        // Emitted last, so navigation happens only if every step above succeeded.
        navigationEvents.emit(Unit)
    }

    data class Credentials(val email: String, val password: String) {
        override fun toString(): String = "Param(email=$email, password=***)"
    }
}
