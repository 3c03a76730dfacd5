/*
 * Writes one market settings DTO into shared state flows. Four boolean flags each come from
 * flagEnabled, which combines a local tweak value with a market feature. Three amount lists come
 * from amounts, one per AmountType. Each assignment to a flow's value takes effect at once, so
 * collectors may see the updates one at a time.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import common.AmountType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pushes the market app settings into the feature flows. Amount lists are only
 * taken over when their feature is enabled and the list is not empty.
 */
internal suspend fun collectAppSettings(
    dto: MarketAppSettingsDTO,
    starsInOrderJourney: MutableStateFlow<Boolean>,
    tweaks: SettingsSnapshot,
    transactionHistoryMaintenance: MutableStateFlow<Boolean>,
    supportsFavoriteStores: MutableStateFlow<Boolean>,
    clearBasketEnabled: MutableStateFlow<Boolean>,
    reloadAmounts: MutableStateFlow<List<Double>>,
    autoReloadAmounts: MutableStateFlow<List<Double>>,
    autoReloadThresholdAmounts: MutableStateFlow<List<Double>>
) {
    starsInOrderJourney.value = dto.flagEnabled(
        tweaks.starsInOrderJourney(),
        MarketFeature.STARS_IN_ORDER_JOURNEY
    )
    transactionHistoryMaintenance.value = dto.flagEnabled(
        tweaks.transactionHistoryMaintenance(),
        MarketFeature.TRANSACTION_HISTORY_MAINTENANCE
    )
    supportsFavoriteStores.value = dto.flagEnabled(
        tweaks.favoriteStores(),
        MarketFeature.FAVOURITE_STORES
    )
    clearBasketEnabled.value =
        dto.flagEnabled(tweaks.clearBasket(), MarketFeature.CLEAR_BASKET)
    val reloadAmountsSettings = dto.amounts(AmountType.RELOAD_AMOUNTS)
    // If RELOAD is off or the list is empty, the flow is left holding its previous value rather
    // than being cleared.
    if (dto.isEnabled(MarketFeature.RELOAD) && reloadAmountsSettings.isNotEmpty()) {
        reloadAmounts.value = reloadAmountsSettings
    }
    val autoReloadAmountsSettings = dto.amounts(AmountType.AUTORELOAD_AMOUNTS)
    // Both auto-reload lists depend on the same AUTORELOAD feature but are checked for emptiness
    // separately, so one can update while the other keeps its old value.
    if (dto.isEnabled(MarketFeature.AUTORELOAD) && autoReloadAmountsSettings.isNotEmpty()) {
        autoReloadAmounts.value = autoReloadAmountsSettings
    }
    val autoReloadThresholdAmountsSettings = dto.amounts(
        AmountType.AUTORELOAD_THRESHOLD
    )
    if (dto.isEnabled(MarketFeature.AUTORELOAD) && autoReloadThresholdAmountsSettings.isNotEmpty()) {
        autoReloadThresholdAmounts.value = autoReloadThresholdAmountsSettings
    }
}
