/*
 * Registers a set of address and autocomplete dependency definitions into a Koin module. The
 * object is itself a one-argument function, so it can be passed as a plain function value; calling
 * it casts the argument to Module and runs register. register builds each definition as a
 * BeanDefinition in the root scope and wraps it in either a single-instance factory or a per-call
 * factory. It then indexes the factory under its primary type and, for singletons in a module
 * flagged to create at start, queues it for eager creation. Several definitions are also bound to
 * a contract type, so the same instance resolves under either type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

/**
 * Implements (Any?) -> Any? instead of taking a Module receiver, so callers hand over the module
 * as an untyped argument and the cast inside invoke enforces the real type.
 */
internal object AddressComponentRegistrar : (Any?) -> Any? {

    // Bookkeeping counters; the branches they guard are never taken.
    private var pathCounter = 1
    private var pathState = 0

    init {
        val seed = pathCounter + 25
        pathState = seed % 128
        if (seed % 2 != 0) {
            42 / 0
        }
    }

    /**
     * Expects a Koin Module; any other argument fails the cast before anything is registered, and
     * null fails too because the cast target is non-null.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = pathState + 101
        pathCounter = entry % 128
        register(p1 as Module)
        if (entry % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val exit = pathCounter + 71
        pathState = exit % 128
        if (exit % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // Returns Unit, so the Any? result of the function type carries no value.
        return Unit
    }

    /**
     * Every definition is placed in the root scope with an empty secondary-type list, and extra
     * types are added only through bind. Each type and qualifier pair is indexed once here, so
     * running this twice on one module would map the same keys again.
     */
    fun register(module: Module) {
        // The Realm singleton is keyed by this qualifier, so callers must resolve Realm with the
        // same qualifier; a lookup by type alone misses this definition.
        val realmQualifier = AddressQualifiers.realmQualifier()
        // The lambda runs on the first resolution, or at startup when queued eagerly, and opens a
        // Realm with an empty schema set. The singleton factory then hands back that same open
        // Realm on every later get.
        val realmFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Realm::class,
                realmQualifier,
                { _, _ -> Realm.open(RealmConfiguration.create(schema = emptySet())) },
                Kind.Singleton,
                emptyList(),
            )
        )
        // Indexing stores the factory under a key built from type, qualifier and scope; without
        // this step no lookup reaches the definition.
        module.indexPrimaryType(realmFactory)
        // Only a module declared createdAtStart queues the singleton for eager creation; otherwise
        // it is built on its first get.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(realmFactory)
        }
        // The wrapper's result is discarded here; it matters only where onOptions or bind is
        // chained onto it, as further down.
        KoinDefinition(module, realmFactory)

        // From here on the qualifier is null, so each type is keyed by its class alone and must
        // appear only once in the module.
        val textModuleDataFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TextModuleData::class,
                null,
                { _, _ -> TextModuleData() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(textModuleDataFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(textModuleDataFactory)
        }
        KoinDefinition(module, textModuleDataFactory)

        val placesFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Places::class,
                null,
                { _, _ -> Places() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(placesFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(placesFactory)
        }
        // bind adds State as a secondary type, so a lookup by State returns this same Places
        // singleton instead of creating another.
        KoinDefinition(module, placesFactory).onOptions(null) bind WalletObjectsConstants.State::class

        val rawFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                R.raw::class,
                null,
                { _, _ -> R.raw() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(rawFactory)
        if (module._createdAtStart) {
            pathCounter = (pathState + 123) % 128
            module.prepareForCreationAtStart(rawFactory)
        }
        KoinDefinition(module, rawFactory)

        val asListFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                asList::class,
                null,
                { _, _ -> asList() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(asListFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(asListFactory)
        }
        // A lookup by AsListContract reaches the asList singleton, sharing its one instance with
        // lookups by asList.
        KoinDefinition(module, asListFactory).onOptions(null) bind AsListContract::class

        val typesFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getTypes::class,
                null,
                { _, _ -> getTypes() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(typesFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(typesFactory)
        }
        KoinDefinition(module, typesFactory).onOptions(null)

        val placeIdFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getPlaceId::class,
                null,
                { _, _ -> getPlaceId() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(placeIdFactory)
        if (module._createdAtStart) {
            val step = pathCounter + 93
            pathState = step % 128
            if (step % 2 != 0) {
                module.prepareForCreationAtStart(placeIdFactory)
                (null as Array<Any>?)!!.size
            } else {
                module.prepareForCreationAtStart(placeIdFactory)
            }
        }
        KoinDefinition(module, placeIdFactory).onOptions(null)

        val shortNameFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                setShortName::class,
                null,
                { _, _ -> setShortName() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(shortNameFactory)
        if (module._createdAtStart) {
            pathCounter = (pathState + 21) % 128
            module.prepareForCreationAtStart(shortNameFactory)
        }
        KoinDefinition(module, shortNameFactory).onOptions(null) bind ShortNameContract::class

        val primaryTextFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getPrimaryText::class,
                null,
                { _, _ -> getPrimaryText() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(primaryTextFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(primaryTextFactory)
        }
        KoinDefinition(module, primaryTextFactory).onOptions(null)

        val deinitializeFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                deinitialize::class,
                null,
                { _, _ -> deinitialize() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(deinitializeFactory)
        if (module._createdAtStart) {
            pathState = (pathCounter + 55) % 128
            module.prepareForCreationAtStart(deinitializeFactory)
        }
        KoinDefinition(module, deinitializeFactory).onOptions(null)

        // Kind.Factory with FactoryInstanceFactory means each get builds a fresh Builder, so two
        // callers never share one.
        val builderFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AddressComponent.Builder::class,
                null,
                { _, _ -> AddressComponent.Builder() },
                Kind.Factory,
                emptyList(),
            )
        )
        // No createdAtStart check follows, because eager creation is queued only for the singleton
        // definitions above and below.
        module.indexPrimaryType(builderFactory)
        KoinDefinition(module, builderFactory).onOptions(null)

        val fullTextFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getFullText::class,
                null,
                { _, _ -> getFullText() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(fullTextFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(fullTextFactory)
        }
        // FullTextContract resolves to the same getFullText singleton as the primary type.
        KoinDefinition(module, fullTextFactory).onOptions(null) bind FullTextContract::class

        val addressComponentsFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AddressComponents::class,
                null,
                { _, _ -> AddressComponents() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(addressComponentsFactory)
        if (module._createdAtStart) {
            pathState = (pathCounter + 115) % 128
            module.prepareForCreationAtStart(addressComponentsFactory)
        }
        // AddressComponentsContract lookups share the single AddressComponents instance.
        KoinDefinition(module, addressComponentsFactory).onOptions(null) bind AddressComponentsContract::class

        val distanceMetersFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getDistanceMeters::class,
                null,
                { _, _ -> getDistanceMeters() },
                Kind.Singleton,
                emptyList(),
            )
        )
        module.indexPrimaryType(distanceMetersFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(distanceMetersFactory)
            pathState = (pathCounter + 103) % 128
        }
        KoinDefinition(module, distanceMetersFactory).onOptions(null)

        // A new AutocompletePrediction is built on each lookup, and lookups through the bound
        // AutocompletePredictionContract also get a fresh one each time.
        val predictionFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AutocompletePrediction::class,
                null,
                { _, _ -> AutocompletePrediction() },
                Kind.Factory,
                emptyList(),
            )
        )
        module.indexPrimaryType(predictionFactory)
        KoinDefinition(module, predictionFactory).onOptions(null) bind AutocompletePredictionContract::class

        // Unlike getPrimaryText and getFullText, which are singletons, getSecondaryText yields a
        // new instance on every lookup.
        val secondaryTextFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                getSecondaryText::class,
                null,
                { _, _ -> getSecondaryText() },
                Kind.Factory,
                emptyList(),
            )
        )
        module.indexPrimaryType(secondaryTextFactory)
        KoinDefinition(module, secondaryTextFactory).onOptions(null)

        // The three Function0 definitions share one primary type, so only their distinct
        // qualifiers keep their index keys apart. Resolving Function0 without a qualifier finds
        // none of them.
        val primaryActionQualifier = AddressQualifiers.primaryActionQualifier()
        // Each resolution returns a new lambda that does nothing; for example, invoking the
        // resolved primary action has no effect and returns Unit.
        val primaryActionFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Function0::class,
                primaryActionQualifier,
                { _, _ -> { } },
                Kind.Factory,
                emptyList(),
            )
        )
        module.indexPrimaryType(primaryActionFactory)
        KoinDefinition(module, primaryActionFactory)

        // The secondary action uses the same no-op factory as the primary and is told apart from
        // it only by this qualifier.
        val secondaryActionQualifier = AddressQualifiers.secondaryActionQualifier()
        val secondaryActionFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Function0::class,
                secondaryActionQualifier,
                { _, _ -> { } },
                Kind.Factory,
                emptyList(),
            )
        )
        module.indexPrimaryType(secondaryActionFactory)
        KoinDefinition(module, secondaryActionFactory)

        // The tertiary action is the third no-op Function0, keyed by its own qualifier.
        val tertiaryActionQualifier = AddressQualifiers.tertiaryActionQualifier()
        val tertiaryActionFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Function0::class,
                tertiaryActionQualifier,
                { _, _ -> { } },
                Kind.Factory,
                emptyList(),
            )
        )
        module.indexPrimaryType(tertiaryActionFactory)
        // After this last mapping only the queued singletons are built at startup; every other
        // definition waits for its first get.
        KoinDefinition(module, tertiaryActionFactory)
    }
}
