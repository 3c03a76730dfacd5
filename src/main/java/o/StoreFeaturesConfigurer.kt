/*
 * Registers this feature's dependency definitions into the SchemaBuilder it receives, all in the
 * root scope and all created with empty secondary type lists. Each block follows one pattern:
 * describe the type, qualifier, factory and kind in a DependencyDefinition, wrap it in a
 * SingletonProvider or FactoryProvider, register that provider, then make a DefinitionHandle for
 * any extra bindings. The Realm and SecondaryOpeningHours are singletons; all other entries are
 * factories, so each lookup runs their factory again. The file-level suppression lets this code
 * reach library members that Kotlin visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.Kind
import org.koin.dsl.bind
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function0

internal object StoreFeaturesConfigurer : (SchemaBuilder) -> Unit {
  override fun invoke(ModuleDefinition: SchemaBuilder) {
    // Realm, shared as a singleton under its own qualifier
    val realmQualifier = AppScope.realmQualifier
    // Singleton kind means UserRealmFactory opens the Realm once, and every lookup under
    // realmQualifier shares it, including each ServesBrunch made by ServesDinnerFactory.
    val realmDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, Realm::class, realmQualifier, UserRealmFactory, Kind.Singleton,
        emptyList(),
    )
    val realmProvider = SingletonProvider(realmDefinition)
    ModuleDefinition.register(realmProvider)
    // Eager creation is only requested when the builder is flagged createdAtStart; otherwise the
    // Realm is opened on its first lookup.
    if (ModuleDefinition.createdAtStart) {
      ModuleDefinition.prepareEagerInstance(realmProvider)
    }
    // No extra type is bound, so the Realm is reachable only as Realm with realmQualifier.
    DefinitionHandle(ModuleDefinition, realmProvider)

    // A factory: every resolution makes a new ServesLunch, and unlike the singletons, factory
    // registrations here skip the createdAtStart check.
    val servesVegetarianDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, ServesVegetarianFood::class, null, ServesVegetarianFactory,
        Kind.Factory, emptyList(),
    )
    val servesVegetarianProvider = FactoryProvider(servesVegetarianDefinition)
    ModuleDefinition.register(servesVegetarianProvider)
    DefinitionHandle(ModuleDefinition, servesVegetarianProvider)

    // ServesDinnerFactory returns a ServesBrunch, so callers asking for ServesDinner get that
    // subtype.
    val servesDinnerDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, ServesDinner::class, null, ServesDinnerFactory, Kind.Factory,
        emptyList(),
    )
    val servesDinnerProvider = FactoryProvider(servesDinnerDefinition)
    ModuleDefinition.register(servesDinnerProvider)
    DefinitionHandle(ModuleDefinition, servesDinnerProvider)

    // Singleton that is also bound as PriceLevel
    val secondaryOpeningHoursDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, SecondaryOpeningHours::class, null, SecondaryOpeningHoursFactory(),
        Kind.Singleton, emptyList(),
    )
    val secondaryOpeningHoursProvider = SingletonProvider(secondaryOpeningHoursDefinition)
    ModuleDefinition.register(secondaryOpeningHoursProvider)
    if (ModuleDefinition.createdAtStart) {
      ModuleDefinition.prepareEagerInstance(secondaryOpeningHoursProvider)
    }
    // bind adds PriceLevel as a secondary type of this singleton, so a PriceLevel request returns
    // the same SecondaryOpeningHours object instead of a new one.
    DefinitionHandle(ModuleDefinition, secondaryOpeningHoursProvider).applyOptions(null)
        .bind(PriceLevel::class)

    // AddressDefinition and DeliveryDefinition are looked up by PhoneNumberProvider and
    // BusinessStatusDefinition by PlusCodeProvider, each time those creator functions run.
    val addressDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, AddressDefinition::class, null, AddressFactory(), Kind.Factory,
        emptyList(),
    )
    val addressProvider = FactoryProvider(addressDefinition)
    ModuleDefinition.register(addressProvider)
    DefinitionHandle(ModuleDefinition, addressProvider).applyOptions(null)

    val deliveryDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, DeliveryDefinition::class, null, DeliveryFactory(), Kind.Factory,
        emptyList(),
    )
    val deliveryProvider = FactoryProvider(deliveryDefinition)
    ModuleDefinition.register(deliveryProvider)
    DefinitionHandle(ModuleDefinition, deliveryProvider).applyOptions(null)

    val businessStatusDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, BusinessStatusDefinition::class, null, BusinessStatusFactory(),
        Kind.Factory, emptyList(),
    )
    val businessStatusProvider = FactoryProvider(businessStatusDefinition)
    ModuleDefinition.register(businessStatusProvider)
    DefinitionHandle(ModuleDefinition, businessStatusProvider).applyOptions(null)

    // Also bound as PlusCodeSchema
    val curbsidePickupDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, CurbsidePickupDefinition::class, null, CurbsidePickupFactory(),
        Kind.Factory, emptyList(),
    )
    val curbsidePickupProvider = FactoryProvider(curbsidePickupDefinition)
    ModuleDefinition.register(curbsidePickupProvider)
    // After this bind, a PlusCodeSchema request, as in PlusCodeProvider, yields a new
    // CurbsidePickupDefinition, because the provider is a factory.
    DefinitionHandle(ModuleDefinition, curbsidePickupProvider).applyOptions(null)
        .bind(PlusCodeSchema::class)

    // LatLngDefinition is the first lookup PlusCodeProvider makes.
    val latLngDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, LatLngDefinition::class, null, LatLngFactory(), Kind.Factory,
        emptyList(),
    )
    val latLngProvider = FactoryProvider(latLngDefinition)
    ModuleDefinition.register(latLngProvider)
    DefinitionHandle(ModuleDefinition, latLngProvider).applyOptions(null)

    val currentOpeningHoursDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, CurrentOpeningHoursDefinition::class, null,
        CurrentOpeningHoursFactory(), Kind.Factory, emptyList(),
    )
    val currentOpeningHoursProvider = FactoryProvider(currentOpeningHoursDefinition)
    ModuleDefinition.register(currentOpeningHoursProvider)
    DefinitionHandle(ModuleDefinition, currentOpeningHoursProvider).applyOptions(null)

    // IconUrlDefinition is looked up by NameProvider.
    val iconUrlDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, IconUrlDefinition::class, null, IconUrlFactory(), Kind.Factory,
        emptyList(),
    )
    val iconUrlProvider = FactoryProvider(iconUrlDefinition)
    ModuleDefinition.register(iconUrlProvider)
    DefinitionHandle(ModuleDefinition, iconUrlProvider).applyOptions(null)

    // Qualified factories that hand out creator functions
    val nameProviderQualifier = AppScope.nameProviderQualifier
    // All three creator registrations share the type Function0, so the qualifier alone tells them
    // apart.
    val nameProviderDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, Function0::class, nameProviderQualifier, NameProviderFactory,
        Kind.Factory, emptyList(),
    )
    // Being a factory, each lookup gets a new NameProvider bound to the scope that resolved it;
    // the NameDefinition itself is only built when that function is called.
    val nameProviderProvider = FactoryProvider(nameProviderDefinition)
    ModuleDefinition.register(nameProviderProvider)
    DefinitionHandle(ModuleDefinition, nameProviderProvider)

    val plusCodeProviderQualifier = AppScope.plusCodeProviderQualifier
    // Resolves to a PlusCodeProvider; its six lookups run on each invoke of the returned function,
    // not at registration.
    val plusCodeProviderDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, Function0::class, plusCodeProviderQualifier, PlusCodeFactory,
        Kind.Factory, emptyList(),
    )
    val plusCodeProviderProvider = FactoryProvider(plusCodeProviderDefinition)
    ModuleDefinition.register(plusCodeProviderProvider)
    DefinitionHandle(ModuleDefinition, plusCodeProviderProvider)

    val phoneNumberProviderQualifier = AppScope.phoneNumberProviderQualifier
    // Resolves to a PhoneNumberProvider, whose invoke builds a new PhoneNumberDefinition each
    // time.
    val phoneNumberProviderDefinition = DependencyDefinition(
        ScopeRegistry.rootScopeQualifier, Function0::class, phoneNumberProviderQualifier, PhoneNumberFactory,
        Kind.Factory, emptyList(),
    )
    val phoneNumberProviderProvider = FactoryProvider(phoneNumberProviderDefinition)
    ModuleDefinition.register(phoneNumberProviderProvider)
    DefinitionHandle(ModuleDefinition, phoneNumberProviderProvider)
  }
}
