/*
 * Registers twenty-four definitions with a ScopeBuilder, all under Koin's root scope qualifier.
 * invoke only forwards its argument to register. Every entry follows the same steps: build a
 * KeyedDescriptor from a type, an optional qualifier, a factory and a lifetime; wrap it; register
 * it; then pair it with the scope through SourceBinding. Singleton entries use DescriptorAdapter
 * and, when the scope is enabled, also go to registerEager. Factory entries use DescriptorProvider
 * and skip that step. Two entries also get an extra type attached through Bindings.bind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 1 passed to Lambda is the arity, which matches Function1's single ScopeBuilder parameter.
 */
internal object StartJobLambdas : Lambda<Unit>(1), Function1<ScopeBuilder, Unit> {

    /**
     * Keeps no state between calls, so each call repeats the full registration on whatever scope
     * it receives.
     */
    override fun invoke(scope: ScopeBuilder) {
        register(scope)
    }

    /**
     * Registers this module's definitions in [scope]. Single-instance definitions are
     * additionally handed to [ScopeBuilder.registerEager] when the scope is enabled.
     */
    fun register(scope: ScopeBuilder) {
        // The arguments are the scope qualifier, the class being provided, an optional qualifier,
        // the factory, the lifetime and an empty list. A null qualifier makes this the plain,
        // unqualified definition for its class.
        val keyedDescriptor = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, CameraPositionHolder::class, null, ConfigStateFactory.INSTANCE, Lifetime.Singleton, emptyList())
        // Every Singleton entry in this method is wrapped in DescriptorAdapter, and only the two
        // Factory entries use DescriptorProvider. A new entry should use the wrapper that matches
        // its lifetime.
        val descriptor = DescriptorAdapter(keyedDescriptor)
        scope.register(descriptor)
        // For every entry, register runs before registerEager, so a descriptor is already
        // registered before it is handed on for eager handling. isEnabled is checked again for
        // each entry rather than once.
        if (scope.isEnabled()) {
            scope.registerEager(descriptor)
        }
        // The SourceBinding built here is not kept. Only the ProfileRepository and
        // HelperRepository entries pass theirs on to attach an extra type.
        SourceBinding(scope, descriptor)
        val keyedDescriptor2 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, NetworkStateSubscriber::class, null, BuildInfoLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor2 = DescriptorAdapter(keyedDescriptor2)
        scope.register(descriptor2)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor2)
        }
        SourceBinding(scope, descriptor2)
        // Factory lifetime, so no registerEager call follows and this entry does not depend on
        // isEnabled at all.
        val keyedDescriptor3 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, ContentNegotiationConfig::class, null, CategoryLambda.INSTANCE, Lifetime.Factory, emptyList())
        val descriptor3 = DescriptorProvider(keyedDescriptor3)
        scope.register(descriptor3)
        SourceBinding(scope, descriptor3)
        val keyedDescriptor4 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, BatteryStateSubscriber::class, null, TypeLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor4 = DescriptorAdapter(keyedDescriptor4)
        scope.register(descriptor4)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor4)
        }
        SourceBinding(scope, descriptor4)
        // ProfileLambda() builds a new factory object on every call to register. Most other
        // entries reuse a shared INSTANCE.
        val keyedDescriptor5 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, ProfileRepository::class, null, ProfileLambda(), Lifetime.Singleton, emptyList())
        val descriptor5 = DescriptorAdapter(keyedDescriptor5)
        scope.register(descriptor5)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor5)
        }
        // The SourceBinding goes through applyOptions with a null second argument, and then
        // Bindings.bind attaches ProfileSource::class to it. This ties that extra type to this
        // same descriptor.
        Bindings.bind(BindingOptions.applyOptions(SourceBinding(scope, descriptor5), null), ProfileSource::class)
        val keyedDescriptor6 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, ListenerRegistry::class, null, createListener.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor6 = DescriptorAdapter(keyedDescriptor6)
        scope.register(descriptor6)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor6)
        }
        SourceBinding(scope, descriptor6)
        val keyedDescriptor7 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, ThermalStateSubscriber::class, null, createRepository.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor7 = DescriptorAdapter(keyedDescriptor7)
        scope.register(descriptor7)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor7)
        }
        SourceBinding(scope, descriptor7)
        // createHelper() runs while register executes, and its return value becomes the factory.
        // The descriptor holds that result, not the function itself.
        val keyedDescriptor8 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, HelperRepository::class, null, createHelper(), Lifetime.Singleton, emptyList())
        val descriptor8 = DescriptorAdapter(keyedDescriptor8)
        scope.register(descriptor8)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor8)
        }
        // Same pattern as the ProfileRepository entry, this time attaching HelperSource::class to
        // the HelperRepository descriptor.
        Bindings.bind(BindingOptions.applyOptions(SourceBinding(scope, descriptor8), null), HelperSource::class)
        // From here through the MutableStateFlow entry, every definition has a non-null qualifier.
        // Twelve of them share String::class and the root scope, so the qualifier is the only part
        // of their keys that differs.
        val keyedDescriptor9 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, Granularity::class, AppScope.mediaItem(), GranularityLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor9 = DescriptorAdapter(keyedDescriptor9)
        scope.register(descriptor9)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor9)
        }
        SourceBinding(scope, descriptor9)
        // First of the String entries. Any added String entry needs a qualifier not used by these,
        // or its key repeats one already registered.
        val keyedDescriptor10 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.getVersion1_2(), MarketAliasReader.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor10 = DescriptorAdapter(keyedDescriptor10)
        scope.register(descriptor10)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor10)
        }
        SourceBinding(scope, descriptor10)
        val keyedDescriptor11 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.getVersion1_5(), ScreenSizeLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor11 = DescriptorAdapter(keyedDescriptor11)
        scope.register(descriptor11)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor11)
        }
        SourceBinding(scope, descriptor11)
        val keyedDescriptor12 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.trimListener(), ReloadSchemeLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor12 = DescriptorAdapter(keyedDescriptor12)
        scope.register(descriptor12)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor12)
        }
        SourceBinding(scope, descriptor12)
        val keyedDescriptor13 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.mediaDescription(), DomainUrlLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor13 = DescriptorAdapter(keyedDescriptor13)
        scope.register(descriptor13)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor13)
        }
        SourceBinding(scope, descriptor13)
        // List::class is the raw class, because class literals carry no type arguments. The
        // qualifier alone separates this definition from any other List one.
        val keyedDescriptor14 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, List::class, AppScope.getVersion1_14(), LocaleLanguagesReader.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor14 = DescriptorAdapter(keyedDescriptor14)
        scope.register(descriptor14)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor14)
        }
        SourceBinding(scope, descriptor14)
        // The factory here is BaseUrlLambda.buildBaseUrl rather than an INSTANCE object, but it is
        // registered the same way as its neighbours.
        val keyedDescriptor15 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.getVersion1_10(), BaseUrlLambda.buildBaseUrl, Lifetime.Singleton, emptyList())
        val descriptor15 = DescriptorAdapter(keyedDescriptor15)
        scope.register(descriptor15)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor15)
        }
        SourceBinding(scope, descriptor15)
        val keyedDescriptor16 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.fixedIdQualifier(), FixedIdReader.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor16 = DescriptorAdapter(keyedDescriptor16)
        scope.register(descriptor16)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor16)
        }
        SourceBinding(scope, descriptor16)
        val keyedDescriptor17 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.versionQualifier(), VersionLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor17 = DescriptorAdapter(keyedDescriptor17)
        scope.register(descriptor17)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor17)
        }
        SourceBinding(scope, descriptor17)
        val keyedDescriptor18 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.stringValueQualifier(), StringValueLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor18 = DescriptorAdapter(keyedDescriptor18)
        scope.register(descriptor18)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor18)
        }
        SourceBinding(scope, descriptor18)
        val keyedDescriptor19 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.packageObserver(), ReleaseVersionLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor19 = DescriptorAdapter(keyedDescriptor19)
        scope.register(descriptor19)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor19)
        }
        SourceBinding(scope, descriptor19)
        val keyedDescriptor20 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.parcelWriter(), ConfigStringLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor20 = DescriptorAdapter(keyedDescriptor20)
        scope.register(descriptor20)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor20)
        }
        SourceBinding(scope, descriptor20)
        val keyedDescriptor21 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.itemReceiver(), ApplicationIdLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor21 = DescriptorAdapter(keyedDescriptor21)
        scope.register(descriptor21)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor21)
        }
        SourceBinding(scope, descriptor21)
        // This is the only String entry with Factory lifetime. It is wrapped in DescriptorProvider
        // and never passed to registerEager, unlike the eleven Singleton String entries.
        val keyedDescriptor22 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, String::class, AppScope.getVersion1_18(), GoogleMapsClientIdLambda.INSTANCE, Lifetime.Factory, emptyList())
        val descriptor22 = DescriptorProvider(keyedDescriptor22)
        scope.register(descriptor22)
        SourceBinding(scope, descriptor22)
        // MutableStateFlow::class is also a raw class with no type argument, so the qualifier
        // decides which flow this definition stands for.
        val keyedDescriptor23 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, MutableStateFlow::class, AppScope.mediaItemReceiver(), PlatformLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor23 = DescriptorAdapter(keyedDescriptor23)
        scope.register(descriptor23)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor23)
        }
        SourceBinding(scope, descriptor23)
        // The qualifier goes back to null, so this final entry is the plain Singleton definition
        // for ChargingStateSubscriber. It uses the same register, eager-check and SourceBinding
        // order as the others.
        val keyedDescriptor24 = KeyedDescriptor(ScopeRegistry.rootScopeQualifier, ChargingStateSubscriber::class, null, StatusLambda.INSTANCE, Lifetime.Singleton, emptyList())
        val descriptor24 = DescriptorAdapter(keyedDescriptor24)
        scope.register(descriptor24)
        if (scope.isEnabled()) {
            scope.registerEager(descriptor24)
        }
        SourceBinding(scope, descriptor24)
    }
}
