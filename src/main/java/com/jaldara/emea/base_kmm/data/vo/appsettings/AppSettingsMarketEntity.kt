package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.reflect.KMutableProperty1

public open class AppSettingsMarketEntity {
	public var entityId: Int = 0
	public var lastUpdate: Long = 0L
	public var marketCode: String = ""
	/**
	 * These flags are nullable, so an unset value stays distinct from false.
	 */
	public var doubleOptIn: Boolean? = null
	public var credentialsVN: CredentialsEntity? = null
	public var clearBasket: Boolean? = null
	public var featureEnabled: Boolean? = null
	public var optionEnabled: Boolean? = null

	/**
	 * A new property must also be added to properties below; the list names every field in
	 * declaration order, and code walking it sees nothing else.
	 */
	public companion object {
		// Mutable references to the entity's properties
		public val properties: List<KMutableProperty1<AppSettingsMarketEntity, *>> = listOf(
			AppSettingsMarketEntity::entityId,
			AppSettingsMarketEntity::lastUpdate,
			AppSettingsMarketEntity::marketCode,
			AppSettingsMarketEntity::doubleOptIn,
			AppSettingsMarketEntity::credentialsVN,
			AppSettingsMarketEntity::clearBasket,
			AppSettingsMarketEntity::featureEnabled,
			AppSettingsMarketEntity::optionEnabled
		)
	}
}
