/*
 * Fills the given registry with the data module's definitions, all on the root scope. Each
 * definition is built by keysDataToJson from a class, an optional qualifier, a constructor lambda
 * and a kind. Singleton kinds are wrapped by `MetaDataStore$1` and factory kinds by writeKeyData.
 * Each block registers the wrapped provider, may register it eagerly, and then passes it to
 * safeDeleteCorruptFile. Some blocks chain that result through applyOptions and bindSecondary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlin.jvm.functions.Function0

/**
 * Registers the singleton and factory definitions of the data module.
 */
internal object VitalsProbeRegistrar : (ringWrite) -> Unit {
	/**
	 * Every block passes emptyList() as the last argument and a constructor lambda that ignores
	 * both of its parameters.
	 */
	override fun invoke(realmScheduleHelper: ringWrite) {
		val versionCodeProvider = `MetaDataStore$1`(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			getVersionCode::class,
			null,
			{ _, _ -> getVersionCode() },
			valueOrNull.Singleton,
			emptyList()
		))
		// The same wrapped provider goes to register first, then registerEager where used, then
		// safeDeleteCorruptFile.
		realmScheduleHelper.register(versionCodeProvider)
		// This singleton is always created at start
		realmScheduleHelper.registerEager(versionCodeProvider)
		// Unlike the later singletons, this one's eager registration does not depend on
		// isCreatedAtStart().
		safeDeleteCorruptFile(realmScheduleHelper, versionCodeProvider)

		val walletProvider = `MetaDataStore$1`(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			OfferWalletObject::class,
			null,
			{ _, _ -> OfferWalletObject() },
			valueOrNull.Singleton,
			emptyList()
		))
		realmScheduleHelper.register(walletProvider)
		// The remaining singletons are registered eagerly only when the registry reports
		// isCreatedAtStart(); otherwise register() is their only registration.
		if (realmScheduleHelper.isCreatedAtStart()) {
			realmScheduleHelper.registerEager(walletProvider)
		}
		safeDeleteCorruptFile(realmScheduleHelper, walletProvider)

		val locationProvider = `MetaDataStore$1`(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			addLocation::class,
			null,
			{ _, _ -> addLocation() },
			valueOrNull.Singleton,
			emptyList()
		))
		realmScheduleHelper.register(locationProvider)
		if (realmScheduleHelper.isCreatedAtStart()) {
			realmScheduleHelper.registerEager(locationProvider)
		}
		// The safeDeleteCorruptFile result goes through applyOptions with null, then bindSecondary
		// with addLocations::class. The version-code and wallet blocks skip both steps.
		bindSecondary(applyOptions(safeDeleteCorruptFile(realmScheduleHelper, locationProvider), null),
			addLocations::class)

		// This is the only singleton given a qualifier value in place of null, taken from
		// DefinitionQualifiers.realmQualifier().
		val realmQualifier = DefinitionQualifiers.realmQualifier()
		// Its lambda opens a Realm from a configuration with an empty schema set, so no model
		// classes are declared to it.
		val realmProvider = `MetaDataStore$1`(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Realm::class,
			realmQualifier,
			{ _, _ -> Realm.open(RealmConfiguration.create(schema = emptySet())) },
			valueOrNull.Singleton,
			emptyList()
		))
		realmScheduleHelper.register(realmProvider)
		if (realmScheduleHelper.isCreatedAtStart()) {
			realmScheduleHelper.registerEager(realmProvider)
		}
		safeDeleteCorruptFile(realmScheduleHelper, realmProvider)

		// From here on every definition uses the Factory kind and writeKeyData, and none of them
		// is registered eagerly.
		val messageProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			addMessage::class,
			null,
			{ _, _ -> addMessage() },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(messageProvider)
		safeDeleteCorruptFile(realmScheduleHelper, messageProvider)

		val layoutProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			`R$layout`::class,
			null,
			{ _, _ -> `R$layout`() },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(layoutProvider)
		// Chained like the location singleton, but with LayoutSource::class as the bindSecondary
		// argument.
		bindSecondary(applyOptions(safeDeleteCorruptFile(realmScheduleHelper, layoutProvider), null),
			LayoutSource::class)

		val buttonTypeProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			getButtonType::class,
			null,
			{ _, _ -> getButtonType() },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(buttonTypeProvider)
		// Goes through applyOptions with null but, unlike the layout factory, has no bindSecondary
		// step.
		applyOptions(safeDeleteCorruptFile(realmScheduleHelper, buttonTypeProvider), null)

		// Factories of deferred actions, one per qualifier
		val viewTreeOwnersQualifier = DefinitionQualifiers.initViewTreeOwners()
		// All seven Function0 factories share the same class and differ only in their qualifier.
		// Each constructor returns an empty lambda, so invoking any of these actions does nothing.
		val viewTreeOwnersProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			viewTreeOwnersQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(viewTreeOwnersProvider)
		safeDeleteCorruptFile(realmScheduleHelper, viewTreeOwnersProvider)

		val accessQualifier = DefinitionQualifiers.accessQualifier()
		val accessProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			accessQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(accessProvider)
		safeDeleteCorruptFile(realmScheduleHelper, accessProvider)

		val contextAvailableQualifier = DefinitionQualifiers.addOnContextAvailableListener()
		val contextAvailableProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			contextAvailableQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(contextAvailableProvider)
		safeDeleteCorruptFile(realmScheduleHelper, contextAvailableProvider)

		val menuProviderQualifier = DefinitionQualifiers.addMenuProvider()
		val menuProviderProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			menuProviderQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(menuProviderProvider)
		safeDeleteCorruptFile(realmScheduleHelper, menuProviderProvider)

		val customActionQualifier = DefinitionQualifiers.customActionQualifier()
		val customActionProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			customActionQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(customActionProvider)
		safeDeleteCorruptFile(realmScheduleHelper, customActionProvider)

		val fullyDrawnQualifier = DefinitionQualifiers.createFullyDrawnExecutor()
		val fullyDrawnProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			fullyDrawnQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		realmScheduleHelper.register(fullyDrawnProvider)
		safeDeleteCorruptFile(realmScheduleHelper, fullyDrawnProvider)

		val configurationChangedQualifier = DefinitionQualifiers.addOnConfigurationChangedListener()
		val configurationChangedProvider = writeKeyData(keysDataToJson(
			ScopeRegistry.rootScopeQualifier,
			Function0::class,
			configurationChangedQualifier,
			{ _, _ -> {} },
			valueOrNull.Factory,
			emptyList()
		))
		// The last block; like the other Function0 factories, its safeDeleteCorruptFile result is
		// not chained any further.
		realmScheduleHelper.register(configurationChangedProvider)
		safeDeleteCorruptFile(realmScheduleHelper, configurationChangedProvider)
	}
}
