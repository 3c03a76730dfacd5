/*
 * Builds the market settings holder for the dependency container. Settings that can change later
 * are held in MutableStateFlows seeded from the tweaks or from comma-separated amount resources.
 * The rest are read once from tweaks or string resources. A coroutine collects non-null
 * ActivityRecognitionSource updates and passes each one, through stateChangeHandler, to
 * collectAppSettings together with the same flow instances the holder receives. The flows must
 * exist before the coroutine launches and before the holder is built, so both sides share them.
 */
package o

import com.jaldara.at.R
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

// Builds the market configuration from the tweaks and the app's string resources.
object ConfigStateFactory : (DependencyScope, DefinitionParameters) -> CameraPositionHolder {

    // Intent: Exposes the tweak-backed settings as StateFlows next to the fixed market values.
    // Behavior: Launches a coroutine that collects the latest non-null ActivityRecognitionSource updates
    //           and passes each one to stateChangeHandler together with the tweaks and the flows.
    override fun invoke(diContainer: DependencyScope, page: DefinitionParameters): CameraPositionHolder {
        // A new scope is created on each invoke, so each call starts its own collector.
        // SupervisorJob keeps a failed child from cancelling the scope's other children.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val context = diContainer.appContext()
        val tweaks = diContainer.resolveService<NetworkStateSubscriber>()
        // These are only starting values. The collector launched below is handed these same flows.
        val storesInOrder = MutableStateFlow(NullDefaults.orFalse(tweaks.starsInOrderJourney()))
        val otherStar = MutableStateFlow(NullDefaults.orFalse(tweaks.transactionHistoryMaintenance()))
        val index = MutableStateFlow(NullDefaults.orFalse(tweaks.favoriteStores()))
        val other = MutableStateFlow(NullDefaults.orFalse(tweaks.clearBasket()))
        // parse splits on commas and trims each part, so "10, 25,50" becomes [10.0, 25.0, 50.0].
        // Any part that is not a number throws NumberFormatException, which makes invoke fail.
        val index2 = MutableStateFlow(context.getString(R.string.reloadAmounts).parse())
        val index3 = MutableStateFlow(
            context.getString(R.string.autoreloadAmounts).parse(),
        )
        val index4 =
            MutableStateFlow(
                context.getString(R.string.autoreloadThresholds).parse()
            )
        scope.launch {
            // filterNotNull drops null emissions. collectLatest cancels a handler still running
            // when a newer DTO arrives, so only the newest settings are sure to be fully applied.
            diContainer.resolveService<ActivityRecognitionSource>().updates()
                .filterNotNull().collectLatest(
                    stateChangeHandler(
                        storesInOrder = storesInOrder,
                        tweaks = tweaks,
                        otherStar = otherStar,
                        index = index,
                        other = other,
                        index2 = index2,
                        index3 = index3,
                        index4 = index4
                    )
                )
        }
        // Unlike the flows above, these values are read once. A null tweak takes the second
        // argument, so a null isBalanceVisible gives true and a null isMultiStoreEnabled gives
        // false.
        val time = orDefault(tweaks.isBalanceVisible(), true)
        val time2 = orDefault(tweaks.isMultiStoreEnabled(), false)
        val time3 = orDefault(tweaks.isAutoReloadEnabled(), true)
        val time4 = orDefault(tweaks.isCardReloadEnabled(), false)
        val time5 = orDefault(tweaks.isOrderingEnabled(), false)
        val time6 = orDefault(tweaks.isGiftCardEnabled(), false)
        val time7 = orDefault(tweaks.isWalletEnabled(), false)
        val time8 = orDefault(tweaks.isPromoEnabled(), false)
        val time9 = orDefault(tweaks.isLoyaltyEnabled(), false)
        val time10 = orDefault(tweaks.isDigitalPayEnabled(), true)
        val time11 = orDefault(tweaks.isSplitPayEnabled(), false)
        val send = context
            .getString(R.string.maxCardBalance).toDouble()
        val send2 = context.getString(R.string.currencyCode)
        // toIntOrNull returns null for text such as "3.5". The !! then throws
        // NullPointerException.
        val send3 =
            context.getString(R.string.Rewards_FreeDrink_Price).toIntOrNull()!!
        // Most arguments are positional, so their order must match the CameraPositionHolder
        // constructor. For example, time3 comes first and time comes fourth.
        return CameraPositionHolder(
            time3,
            time4,
            time2,
            time,
            index,
            time5,
            time6,
            time7,
            storesInOrder,
            time9,
            true,
            time10,
            time11,
            time8,
            other,
            send,
            send2,
            send3,
            LanguageCodes.languages
                .toList(),
            "AT",
            otherStar,
            index2,
            index3,
            index4,
            context.resources.getBoolean(R.bool.email_separate_consents),
            favouritesEnabled = tweaks.favouriteProducts()
        )
    }

    // A tweak left unset (null) gives the market's default.
    private fun orDefault(value: Boolean?, default: Boolean): Boolean = value ?: default

    // The amount resources are comma-separated numbers, e.g. "10,25,50".
    private fun String.parse(): List<Double> = split(',').map { it.trim().toDouble() }

    // Applies each stored market settings update to the tweak-backed flows.
    private fun stateChangeHandler(
        storesInOrder: MutableStateFlow<Boolean>,
        tweaks: NetworkStateSubscriber,
        otherStar: MutableStateFlow<Boolean>,
        index: MutableStateFlow<Boolean>,
        other: MutableStateFlow<Boolean>,
        index2: MutableStateFlow<List<Double>>,
        index3: MutableStateFlow<List<Double>>,
        index4: MutableStateFlow<List<Double>>,
    ): suspend (MarketAppSettingsDTO) -> Unit = { dto ->
        collectAppSettings(dto, storesInOrder, tweaks, otherStar, index, other, index2, index3, index4)
    }
}
