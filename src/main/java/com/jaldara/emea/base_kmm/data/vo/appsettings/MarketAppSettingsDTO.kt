/*
 * Holds one market's app settings decoded from serialized data, with every section optional.
 * Callers resolve a feature switch by AppFeature through isEnabled or flagEnabled, read a list of
 * amounts by AmountType through amounts, and copy the settings into an AppSettingsMarketEntity
 * with toEntity. Both lookups map each enum case to one nested section through a when with no else
 * branch, so a new case needs a matching branch.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import common.AmountType
import common.AppFeature
import o.NullDefaults
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property defaults to null, so a payload that lacks a section still decodes and leaves that
 * section null.
 */
@Serializable
class MarketAppSettingsDTO(
    val upgrade: AppUpgradeContainerDTO? = null,
    @JvmField val features: FeaturesListDTO? = null,
    @JvmField val credentialsVN: CredentialsDTO? = null,
    @JvmField val transactionHistoryMaintenance: FeatureEnabledDTO? = null,
    @JvmField val pay: FeaturePayDTO? = null,
    @JvmField val scan: FeatureScanDTO? = null,
    @JvmField val disablePrevOrders: FeatureEnabledDTO? = null,
    @JvmField val svcWidgets: FeatureEnabledDTO? = null,
    @JvmField val clearBasket: FeatureEnabledDTO? = null,
    @JvmField val dynamicNutritionalCalculation: FeatureEnabledDTO? = null,
    @JvmField val reload: FeatureEnabledAndAmountsDTO? = null,
    @JvmField val autoReload: FeatureEnabledAndAmountsDTO? = null,
    val rum: RumConfigurationDTO? = null,
    val inMobileRelay: InMobileRelayDTO? = null,
    val userId: String? = null,

    // Not serialized; set to the current time whenever the settings are created or decoded.
    @Transient
    val timestamp: Instant = Clock.System.now(),
) {

    fun isEnabled(api: AppFeature): Boolean {
        // Each safe-call chain gives null as soon as a link is missing; for example, with no scan
        // section, SVCSupport yields null before reaching NullDefaults.orFalse.
        return NullDefaults.orFalse(when(api) {
            AppFeature.SVCSupport -> scan?.svc?.isEnabled()
            AppFeature.ScanOnly -> scan?.featureId?.isEnabled()
            AppFeature.MOP_SVC -> pay?.svc?.isEnabled()
            AppFeature.MOP_GPAY -> pay?.googlePay?.isEnabled()
            AppFeature.MOP_CARD -> pay?.card?.isEnabled()
            AppFeature.MOP_KNET -> pay?.knet?.isEnabled()
            AppFeature.DISABLE_PREV_ORDERS -> disablePrevOrders?.isEnabled()
            AppFeature.TRANSACTION_HISTORY_MAINTENANCE -> transactionHistoryMaintenance?.isEnabled()
            AppFeature.SVC_WIDGET -> svcWidgets?.isEnabled()
            AppFeature.CLEAR_BASKET -> clearBasket?.isEnabled()
            AppFeature.NUTRITION_CALCULATOR -> dynamicNutritionalCalculation?.isEnabled()
            // The features entries are read as plain values rather than through isEnabled().
            AppFeature.PARTNER_DISCOUNT -> features?.partnerDiscount
            AppFeature.STARS_IN_ORDER_JOURNEY -> features?.starsInOrderJourney
            AppFeature.FAVOURITE_STORES -> features?.favouriteStores
            AppFeature.DOUBLE_OPT_IN -> features?.doubleOptIn
            AppFeature.RELOAD -> reload?.isEnabled()
            AppFeature.AUTORELOAD -> autoReload?.isEnabled()
        })
    }

    /** A set tweak value overrides the feature's switch in these settings; an unset one (null) leaves it. */
    fun flagEnabled(tweak: Boolean?, api: AppFeature): Boolean = tweak ?: isEnabled(api)

    /**
     * Both AUTORELOAD cases read autoReload but return different lists; a missing section or list
     * falls back to an empty list.
     */
    fun amounts(type: AmountType): List<Double> {
        return when (type) {
            AmountType.RELOAD_AMOUNTS -> reload?.amounts
            AmountType.AUTORELOAD_AMOUNTS -> autoReload?.amounts
            AmountType.AUTORELOAD_THRESHOLD -> autoReload?.thresholdAmounts
        } ?: listOf()
    }

    /**
     * marketId is stored as marketCode, so each market's settings map to their own entity.
     */
    fun toEntity(marketId: String): AppSettingsMarketEntity {
        return AppSettingsMarketEntity().also {
            it.upgrade = upgrade?.toEntity()
            it.credentialsVN = credentialsVN?.toEntity()
            it.pay = pay?.toEntity()
            it.scan = scan?.toEntity()
            // These four feature values pass through NullDefaults.orFalse, unlike the switches
            // below, which stay null when their section is missing.
            it.partnerDiscount = NullDefaults.orFalse(features?.partnerDiscount)
            it.starsInOrderJourney = NullDefaults.orFalse(features?.starsInOrderJourney)
            it.favouriteStores = NullDefaults.orFalse(features?.favouriteStores)
            it.doubleOptIn = NullDefaults.orFalse(features?.doubleOptIn)
            // A missing disablePrevOrders section leaves the entity field null rather than false,
            // so the entity can tell an unset switch from one that is off.
            it.disablePrevOrders = disablePrevOrders?.isEnabled()
            it.transactionHistoryMaintenance = transactionHistoryMaintenance?.isEnabled()
            it.reload = reload?.toEntity()
            it.autoReload = autoReload?.toEntity()
            it.svcWidgets = svcWidgets?.isEnabled()
            it.clearBasket = clearBasket?.isEnabled()
            it.nutritionCalculator = dynamicNutritionalCalculation?.isEnabled()
            it.marketCode = marketId
            it.rumConfiguration = rum?.toEntity()
            it.inMobileRelay = inMobileRelay?.toEntity()
            // The timestamp is set when this object is built or decoded, so lastupdate records
            // that moment in epoch milliseconds, not a time from the payload.
            it.lastupdate = timestamp.toEpochMilliseconds()
        }
    }
}
