/*
 * Stores one market's app settings as a Realm object and turns them into a MarketAppSettingsDTO
 * through toDto. Nested entities convert through their own toDto calls, while each plain Boolean?
 * flag is wrapped in a FeatureEnabledDTO after BooleanConversions.toBoolean.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject
import kotlinx.datetime.Instant
import util.BooleanConversions

class AppSettingsMarketEntity : RealmObject {

    var id: Int = 0
    /**
     * Epoch milliseconds; toDto turns this into an Instant, so the default 0 becomes the epoch
     * itself.
     */
    var lastupdate: Long = 0

    var partnerDiscount: FeatureEnabledAndAmountsEntity? = null

    var partnerLoad: FeatureEnabledAndAmountsEntity? = null

    var payment: FeaturePayEntity? = null

    var scan: FeatureScanEntity? = null

    var spendAutoSubtract: Boolean? = null

    var autoReload: Boolean? = null
    var autoLoad: Boolean? = null
    var clearBasket: Boolean? = null
    var spendSubtract: Boolean? = null

    // Flags passed, in this order, to FeaturesListDTO
    var firstListedFeature: Boolean? = null
    var secondListedFeature: Boolean? = null
    var thirdListedFeature: Boolean? = null
    var fourthListedFeature: Boolean? = null

    var inMobileRelay: InMobileRelayEntity? = null
    var rumConfiguration: RumConfigurationEntity? = null
    var credentials: CredentialsEntity? = null
    var glossaries: String? = null
    var upgrade: AppUpgradeContainerEntity? = null


    /**
     * Arguments are positional, so their order must match MarketAppSettingsDTO's constructor, and
     * swapping two FeatureEnabledDTO lines would silently swap those features. A null nested
     * entity passes null rather than a default DTO, whereas every flag still yields a
     * FeatureEnabledDTO.
     */
    fun toDto() : MarketAppSettingsDTO{
        return MarketAppSettingsDTO(
            upgrade?.toDto(),
            FeaturesListDTO(firstListedFeature, secondListedFeature, thirdListedFeature, fourthListedFeature),
            credentials?.toDto(),
            FeatureEnabledDTO(BooleanConversions.toBoolean(spendSubtract)),
            payment?.toDto(),
            scan?.toDto(),
            FeatureEnabledDTO(BooleanConversions.toBoolean(clearBasket)),
            FeatureEnabledDTO(BooleanConversions.toBoolean(autoReload)),
            FeatureEnabledDTO(BooleanConversions.toBoolean(spendAutoSubtract)),
            FeatureEnabledDTO(BooleanConversions.toBoolean(autoLoad)),
            partnerDiscount?.toDto(),
            partnerLoad?.toDto(),
            rumConfiguration?.toDto(),
            inMobileRelay?.toDto(),
            glossaries,
            Instant.fromEpochMilliseconds(lastupdate)
        )
    }
}
