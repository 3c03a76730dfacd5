package o

import com.rentefen.androidtweaks.model.TweakType

/**
 * The developer tweaks' current values (TweakRegistry): the "Force update" group, whose minimum
 * version stands in for the remote one while it is enabled, and the overrides of the market config.
 */
interface SettingsSnapshot {
    fun isEnabled(): Boolean

    fun endpoint(): String?

    // The "BE Features" tweaks: null (unset) leaves the feature to the market's app settings.
    fun starsInOrderJourney(): Boolean? = (TweakRegistry.starsInOrderJourney.type as? TweakType.NullableBooleanTweak)?.value

    fun transactionHistoryMaintenance(): Boolean? = (TweakRegistry.transactionHistoryMaintenance.type as? TweakType.NullableBooleanTweak)?.value

    fun favoriteStores(): Boolean? = (TweakRegistry.favouriteStores.type as? TweakType.NullableBooleanTweak)?.value

    fun clearBasket(): Boolean? = (TweakRegistry.clearBasket.type as? TweakType.NullableBooleanTweak)?.value

    // No tweak overrides these market switches: the tweak values carry null for them (as
    // o/BuildInfoLambda builds them), so the market's default in ConfigStateFactory stands.
    fun isBalanceVisible(): Boolean? = null

    fun isMultiStoreEnabled(): Boolean? = null

    fun isAutoReloadEnabled(): Boolean? = null

    fun isCardReloadEnabled(): Boolean? = null

    fun isOrderingEnabled(): Boolean? = null

    fun isGiftCardEnabled(): Boolean? = null

    fun isWalletEnabled(): Boolean? = null

    fun isPromoEnabled(): Boolean? = null

    fun isLoyaltyEnabled(): Boolean? = null

    fun isDigitalPayEnabled(): Boolean? = null

    fun isSplitPayEnabled(): Boolean? = null

    /** The "Ignore XOP State" tweak: every store is shown available and open. */
    fun forceStoresOpen(): Boolean = (TweakRegistry.ignoreXopState.type as? TweakType.BooleanTweak)?.value == true

    /** The "Use miles" tweak: distances are shown in miles. */
    fun usesMiles(): Boolean = (TweakRegistry.useMiles.type as? TweakType.BooleanTweak)?.value == true
    /** The "Favourite products" tweak: products can be marked as favourites. */
    fun favouriteProducts(): Boolean = (TweakRegistry.favouriteProducts.type as? TweakType.BooleanTweak)?.value == true
}

/** The tweak values under the name the market config's factory resolves them by. */
typealias NetworkStateSubscriber = SettingsSnapshot
