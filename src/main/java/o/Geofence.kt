/*
 * Builds one dependency-injection module holding the definitions for geofencing, location
 * requests, activity recognition, API clients and error reporting, and exposes it along with a
 * Ktor client configuration block. Every definition follows the same path: a Definition in the
 * root scope qualifier is wrapped in a Provider for factories or a DescriptorAdapter for
 * singletons, installed into the module, and then bound. Singletons are also queued for start when
 * the module asks for it. The JvmName annotation makes Java callers reach these top-level
 * functions through the class Geofence$Builder.
 */
@file:JvmName("Geofence\$Builder")

package o

import org.koin.core.registry.ScopeRegistry
import io.ktor.client.HttpClientConfig

// Definitions for the geofencing, activity-recognition and location components
private val clientConfig: DefinitionModule = buildModule { write: DefinitionModule ->
    val initialTriggerProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, InitialTrigger::class, null, InitialTriggerLambda(), ValueMode.Factory, emptyList()))
    // Installing comes before the binding is built, and the binding takes the same module and
    // provider.
    write.install(initialTriggerProvider)
    // register gets the binding with a null second argument. This happens for the seven factories
    // and the first singleton only.
    register(DefinitionBinding(write, initialTriggerProvider), null)
    // The definition is keyed by LocationFlowSource, even though the lambda that builds it is
    // GeofencingEventLambda.
    val geofencingEventProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, LocationFlowSource::class, null, GeofencingEventLambda(), ValueMode.Factory, emptyList()))
    write.install(geofencingEventProvider)
    register(DefinitionBinding(write, geofencingEventProvider), null)
    val geofencingRequestProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, GeofencingRequest::class, null, GeofencingRequestLambda(), ValueMode.Factory, emptyList()))
    write.install(geofencingRequestProvider)
    register(DefinitionBinding(write, geofencingRequestProvider), null)
    val geofencingClientProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, GeofencingClient::class, null, GeofencingClientLambda(), ValueMode.Factory, emptyList()))
    write.install(geofencingClientProvider)
    register(DefinitionBinding(write, geofencingClientProvider), null)
    val hasErrorProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, HasError::class, null, HasErrorLambda(), ValueMode.Factory, emptyList()))
    write.install(hasErrorProvider)
    register(DefinitionBinding(write, hasErrorProvider), null)
    val triggeringLocationProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, TriggeringLocation::class, null, TriggeringLocationLambda(), ValueMode.Factory, emptyList()))
    write.install(triggeringLocationProvider)
    register(DefinitionBinding(write, triggeringLocationProvider), null)
    // GeofencingRequest.Builder is its own key. It does not collide with GeofencingRequest at the
    // earlier factory definition.
    val geofencingRequestBuilderProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, GeofencingRequest.Builder::class, null, GeofencingRequestBuilderLambda(), ValueMode.Factory, emptyList()))
    write.install(geofencingRequestBuilderProvider)
    register(DefinitionBinding(write, geofencingRequestBuilderProvider), null)
    // This is the first singleton. It is wrapped in DescriptorAdapter and marked
    // ValueMode.Singleton, unlike the factories above, which use Provider.
    val descriptorAdapter = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, Geofence.GeofenceTransition::class, null, GeofenceTransitionLambda(), ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter)
    // Singletons are also queued for eager creation when the module requests it
    if (write.resolve()) {
        // The adapter was installed just above, so when resolve() is true it sits in both the
        // normal and the at-start lists.
        write.installAtStart(descriptorAdapter)
    }
    register(DefinitionBinding(write, descriptorAdapter), null)
    // AccountInfoLambda is passed as an object rather than constructed, so the same lambda
    // instance backs the definition. The factories above create a fresh lambda each.
    val descriptorAdapter2 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, AccountInfo::class, null, AccountInfoLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter2)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter2)
    }
    // From here on the binding is only constructed and is not passed to register.
    DefinitionBinding(write, descriptorAdapter2)
    val descriptorAdapter3 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, LastLocationRequest.Builder::class, null, LastLocationRequestLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter3)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter3)
    }
    DefinitionBinding(write, descriptorAdapter3)
    // This and the next two ApiClientSettings singletons share a type and differ only by
    // qualifier, so each qualifier must stay distinct.
    val descriptorAdapter4 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClientSettings::class, NamedQualifiers.getActivityRecognitionQualifier(), ActivityRecognitionLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter4)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter4)
    }
    DefinitionBinding(write, descriptorAdapter4)
    val descriptorAdapter5 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClientSettings::class, NamedQualifiers.SCOPE_API_LEVEL_21, ActivityLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter5)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter5)
    }
    DefinitionBinding(write, descriptorAdapter5)
    val descriptorAdapter6 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClientSettings::class, NamedQualifiers.getVersion6_1(), RecognitionLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter6)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter6)
    }
    DefinitionBinding(write, descriptorAdapter6)
    // ApiClient is defined under four qualifiers: getVersion5, getVersion6_5, getVersion6_2 and
    // getVersion8. A lookup must name one of them, and adding another needs a qualifier not
    // already in use.
    val descriptorAdapter7 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClient::class, NamedQualifiers.getVersion5(), ApiClientLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter7)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter7)
    }
    DefinitionBinding(write, descriptorAdapter7)
    val descriptorAdapter8 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClient::class, NamedQualifiers.getVersion6_5(), ApiClientVersion6_5Lambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter8)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter8)
    }
    DefinitionBinding(write, descriptorAdapter8)
    // This follows the same singleton pattern as its neighbours despite the different variable
    // name. It keys TransitionTypes under getVersion4.
    val descriptorHolder = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, TransitionTypes::class, NamedQualifiers.getVersion4(), TransitionTypesLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorHolder)
    if (write.resolve()) {
        write.installAtStart(descriptorHolder)
    }
    DefinitionBinding(write, descriptorHolder)
    // The key here is AppCenterErrorReporter under getVersion3, while the lambda is
    // LocationRequestLambda.
    val descriptorAdapter10 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, AppCenterErrorReporter::class, NamedQualifiers.getVersion3(), LocationRequestLambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter10)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter10)
    }
    DefinitionBinding(write, descriptorAdapter10)
    val descriptorAdapter11 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClient::class, NamedQualifiers.getVersion6_2(), ClientFactory, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter11)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter11)
    }
    DefinitionBinding(write, descriptorAdapter11)
    val descriptorAdapter12 = DescriptorAdapter(Definition(ScopeRegistry.rootScopeQualifier, ApiClient::class, NamedQualifiers.getVersion8(), ApiClientVersion8Lambda, ValueMode.Singleton, emptyList()))
    write.install(descriptorAdapter12)
    if (write.resolve()) {
        write.installAtStart(descriptorAdapter12)
    }
    DefinitionBinding(write, descriptorAdapter12)
    // The last definition is a factory keyed by the raw Function0 type, so the getVersion9
    // qualifier is all that separates it from any other Function0 definition. Like the other
    // factories it skips the resolve()/installAtStart step.
    val setNumUpdatesProvider = Provider(Definition(ScopeRegistry.rootScopeQualifier, Function0::class, NamedQualifiers.getVersion9(), SetNumUpdatesFactoryLambda, ValueMode.Factory, emptyList()))
    write.install(setNumUpdatesProvider)
    DefinitionBinding(write, setNumUpdatesProvider)
}

/**
 * This returns the single module instance built when the file's class initialises, so all callers
 * share the same definitions.
 */
fun getClientConfig(): DefinitionModule {
    return clientConfig
}

/**
 * This returns the ClientConfigLambda object itself, so each call yields the same instance.
 */
private fun clientConfigBlock(): Function1<HttpClientConfig<*>, Unit> {
    return ClientConfigLambda
}

/**
 * The public entry point delegates to the private helper. Its Function1<HttpClientConfig<*>, Unit>
 * type matches the configuration block that Ktor's HttpClient builder accepts.
 */
fun configLambda(): Function1<HttpClientConfig<*>, Unit> {
    return clientConfigBlock()
}
