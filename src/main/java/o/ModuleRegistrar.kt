/*
 * Registers eight root-scope singleton bindings, each built by one of the factory objects. These
 * are two Interceptors, told apart by qualifier, a qualified InterceptorProvider and
 * EventListener.Factory, and unqualified TraceRepository, ConfigStore, PinningConfig and
 * ConfigRepository. Every binding goes through the same three steps: register it, schedule it for
 * eager creation only when the binder is enabled, then pass the binder and binding to
 * RegisteredBinding. The file suppression lets the code reach ScopeRegistry.rootScopeQualifier,
 * which Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
import okhttp3.EventListener
import okhttp3.Interceptor

object ModuleRegistrar : (ModuleBinder) -> Unit {
  override fun invoke(write: ModuleBinder) {
    registerModules(write)
  }

  fun registerModules(write: ModuleBinder) {
    val chainInterceptorQualifier = AppScope.chainInterceptorQualifier()
    // Chain and shape bindings share the Interceptor type, so a lookup gets the right one only
    // through its qualifier.
    val chainInterceptorBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, Interceptor::class, chainInterceptorQualifier, HttpInterceptorFactory, BindingKind.Singleton, emptyList()))
    write.register(chainInterceptorBinding)
    // Binders that create their instances at start also get each binding prepared eagerly
    if (write.isEnabled()) {
      write.scheduleEager(chainInterceptorBinding)
    }
    RegisteredBinding(write, chainInterceptorBinding)

    val shapeQualifier = AppScope.shapeQualifier()
    val shapeBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, Interceptor::class, shapeQualifier, ShapeInterceptorFactory, BindingKind.Singleton, emptyList()))
    write.register(shapeBinding)
    if (write.isEnabled()) {
      write.scheduleEager(shapeBinding)
    }
    RegisteredBinding(write, shapeBinding)

    // It has no qualifier, which matches the unqualified TraceRepository lookup in the RUM
    // factory.
    val traceRepositoryBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, TraceRepository::class, null, TraceRepositoryFactory, BindingKind.Singleton, emptyList()))
    write.register(traceRepositoryBinding)
    if (write.isEnabled()) {
      write.scheduleEager(traceRepositoryBinding)
    }
    RegisteredBinding(write, traceRepositoryBinding)

    val configStoreBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, ConfigStore::class, null, ConfigStoreFactory, BindingKind.Singleton, emptyList()))
    write.register(configStoreBinding)
    if (write.isEnabled()) {
      write.scheduleEager(configStoreBinding)
    }
    RegisteredBinding(write, configStoreBinding)

    // Its factory resolves the ConfigRepository bound at the end of this method to choose between
    // test and production pins.
    val pinningBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, PinningConfig::class, null, CertificatePinnerFactory, BindingKind.Singleton, emptyList()))
    write.register(pinningBinding)
    if (write.isEnabled()) {
      write.scheduleEager(pinningBinding)
    }
    RegisteredBinding(write, pinningBinding)

    val rumQualifier = AppScope.rumQualifier()
    // It is bound as a provider rather than an Interceptor because the RUM factory may wrap null
    // when RUM is off.
    val rumBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, InterceptorProvider::class, rumQualifier, RumInterceptorFactory, BindingKind.Singleton, emptyList()))
    write.register(rumBinding)
    if (write.isEnabled()) {
      write.scheduleEager(rumBinding)
    }
    RegisteredBinding(write, rumBinding)

    val eventListenerQualifier = AppScope.eventListenerQualifier()
    val eventListenerBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, EventListener.Factory::class, eventListenerQualifier, EventListenerFactory, BindingKind.Singleton, emptyList()))
    write.register(eventListenerBinding)
    if (write.isEnabled()) {
      write.scheduleEager(eventListenerBinding)
    }
    RegisteredBinding(write, eventListenerBinding)

    // EnvironmentResolver always yields PROD, so any code that resolves this binding gets
    // production values.
    val environmentBinding = DescriptorAdapter(BindingSpec(ScopeRegistry.rootScopeQualifier, ConfigRepository::class, null, EnvironmentResolver, BindingKind.Singleton, emptyList()))
    write.register(environmentBinding)
    if (write.isEnabled()) {
      write.scheduleEager(environmentBinding)
    }
    RegisteredBinding(write, environmentBinding)
  }
}
