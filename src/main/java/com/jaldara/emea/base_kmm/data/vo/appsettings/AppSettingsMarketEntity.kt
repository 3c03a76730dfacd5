package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

/**
 * The stored app settings of one market. Realm needs a no-argument constructor, so every property
 * has a default; the Realm compiler plugin generates the managed accessors.
 */
public class AppSettingsMarketEntity : RealmObject {
	/**
	 * Primary key; left at 0, objects inserted without setting it share the same key.
	 */
	@PrimaryKey
	public var id: Int = 0
	public var marketCode: String = ""
	public var userId: String? = null
	/**
	 * Read as epoch milliseconds by toDto, so the default 0 becomes the Unix epoch instant rather
	 * than null.
	 * Zero until a value is assigned.
	 */
	public var lastupdate: Long = 0L
	public var upgrade: AppUpgradeContainerEntity? = null
	public var credentialsVN: CredentialsEntity? = null
	public var pay: FeaturePayEntity? = null
	public var scan: FeatureScanEntity? = null
	/**
	 * These flags are nullable, so an unset value stays distinct from false.
	 */
	public var partnerDiscount: Boolean? = null
	public var starsInOrderJourney: Boolean? = null
	public var favouriteStores: Boolean? = null
	public var doubleOptIn: Boolean? = null
	public var disablePrevOrders: Boolean? = null
	public var transactionHistoryMaintenance: Boolean? = null
	public var reload: FeatureEnabledAndAmountsEntity? = null
	public var autoReload: FeatureEnabledAndAmountsEntity? = null
	public var svcWidgets: Boolean? = null
	public var clearBasket: Boolean? = null
	public var nutritionCalculator: Boolean? = null
	public var rumConfiguration: RumConfigurationEntity? = null
	public var inMobileRelay: InMobileRelayEntity? = null
	public var disableCreateProfile: Boolean? = null
	public var disableRewardsCN: Boolean? = null
	public var disableUnlinkPayment: Boolean? = null
	public var disableOrderPayment: Boolean? = null

	init {
		// A new unmanaged instance starts with false here and null for the other flags
		// (AppSettingsMarketEntity.4.kt).
		disableCreateProfile = false
	}

	/**
	 * Missing nested entities stay null, but every plain flag is always wrapped in a
	 * FeatureEnabledDTO.
	 */
	public fun toDto(): MarketAppSettingsDTO {
		return MarketAppSettingsDTO(
			upgrade?.toDto(),
			FeaturesListDTO(partnerDiscount, starsInOrderJourney, favouriteStores, doubleOptIn),
			credentialsVN?.toDto(),
			FeatureEnabledDTO(transactionHistoryMaintenance),
			pay?.toDto(),
			scan?.toDto(),
			FeatureEnabledDTO(disablePrevOrders),
			FeatureEnabledDTO(svcWidgets),
			FeatureEnabledDTO(clearBasket),
			FeatureEnabledDTO(nutritionCalculator),
			reload?.toDto(),
			autoReload?.toDto(),
			rumConfiguration?.toDto(),
			inMobileRelay?.toDto(),
			userId,
			Instant.fromEpochMilliseconds(lastupdate)
		)
	}
}
