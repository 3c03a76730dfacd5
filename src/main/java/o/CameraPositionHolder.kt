package o

import kotlinx.coroutines.flow.StateFlow

/**
 * The market configuration (ConfigStateFactory): the features on or off for this build, the ones the
 * stored app settings switch (as flows), and the market's fixed values.
 */
class CameraPositionHolder(
    val isAutoReloadEnabled: Boolean,
    val isCardReloadEnabled: Boolean,
    val isMultiStoreEnabled: Boolean,
    val isBalanceVisible: Boolean,
    val supportsFavoriteStores: StateFlow<Boolean>,
    val isOrderEnabled: Boolean,
    val isGiftCardEnabled: Boolean,
    val isWalletEnabled: Boolean,
    val starsInOrderJourney: StateFlow<Boolean>,
    val isLoyaltyEnabled: Boolean,
    val isPayEnabled: Boolean,
    val isDigitalPayEnabled: Boolean,
    val isSplitPayEnabled: Boolean,
    val isPromoEnabled: Boolean,
    val clearBasketEnabled: StateFlow<Boolean>,
    val maxCardBalance: Double,
    val currencyCode: String,
    val freeDrinkPrice: Int,
    val languageCodes: List<String>,
    val market: String,
    val transactionHistoryMaintenance: StateFlow<Boolean>,
    val reloadAmounts: StateFlow<List<Double>>,
    val autoReloadAmounts: StateFlow<List<Double>>,
    val autoReloadThresholdAmounts: StateFlow<List<Double>>,
    /** Whether the market asks general and personalised mail consent apart (else one consent for both). */
    val isAllowed: Boolean = false,
    /** Cards are added on the payment provider's hosted page instead of the native form. */
    val isAddCardWebEnabled: Boolean = false,
    /** Whether a logout also takes the remote steps: a new token, then the logout gate. */
    val remoteLogoutEnabled: Boolean = false,
    /** Products can be marked as favourites (the home screen's favourite drinks). */
    val favouritesEnabled: Boolean = false,
) {
    fun isRemoteLogoutEnabled() = remoteLogoutEnabled
    fun isFavouritesEnabled() = favouritesEnabled

    /** Whether Settings shows the returnable cup details (the "Returnable Cup" tweak). */
    fun isReturnableCupsEnabled() =
        (TweakRegistry.returnableCup.type as? com.rentefen.androidtweaks.model.TweakType.BooleanTweak)?.value == true

    /** The market code, e.g. "AT": the key of this market's app settings. */
    fun currentMarket() = market

    /** The market's country code, e.g. "AT", as a wallet payment names it. */
    val countryCode: String get() = market

    /** The risk record's transaction id (StoreViewModel): the market code, which KeyDao sends as the record's market. */
    fun getTransactionId() = market
}
