/*
 * Registers ten dependency definitions into a ModuleRegistry, mostly Factory-mode, plus two
 * singletons (MonitorHolder and ProfileDao). Each one wraps a construction lambda in a
 * KeyDescriptor under the root scope qualifier with a null qualifier, inside a FactoryProvider or
 * SingletonProvider. It is then added to the registry and wrapped in a ModuleDefinition. The
 * lambdas are not run here, only stored, so a definition may be registered before the definitions
 * it resolves. The Suppress annotation lets this file call members that Kotlin visibility rules
 * would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import org.koin.core.registry.ScopeRegistry
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager

/**
 * Fills write in place and returns nothing, so the caller's registry holds every definition once
 * this returns.
 */
internal fun registerModules(write: ModuleRegistry) {
    // ClientRepository is built from a SharedClient and ClientOptions resolved at resolution time,
    // each with null qualifier and null parameters.
    val repositoryFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            ClientRepository::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                ClientRepository(
                    scope.resolve(SharedClient::class, null, null),
                    scope.resolve(ClientOptions::class, null, null)
                )
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(repositoryFactory)
    // Only the ClientRepository, StateMonitor, ClientService, MainInteractor and
    // InAppReviewLauncher definitions go through applyOptions, each with null options.
    applyOptions(ModuleDefinition(write, repositoryFactory), null)

    // The MonitorHolder key is bound to DefaultMonitorHolder, which receives a StateMonitor, so
    // resolving MonitorHolder also runs the StateMonitor factory below.
    val monitorHolderFactory = SingletonProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            MonitorHolder::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                DefaultMonitorHolder(scope.resolve(StateMonitor::class, null, null))
            },
            ValueMode.Singleton,
            emptyList()
        )
    )
    write.add(monitorHolderFactory)
    // Singletons are also queued for eager creation when the module is created at start
    if (write.createdAtStart) {
        write.addEager(monitorHolderFactory)
    }
    ModuleDefinition(write, monitorHolderFactory)

    val monitorFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            StateMonitor::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                StateMonitor(
                    scope.resolve(StateSource::class, null, null),
                    scope.resolve(StateSettings::class, null, null),
                    scope.resolve(NetworkStateSubscriber::class, null, null)
                )
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(monitorFactory)
    applyOptions(ModuleDefinition(write, monitorFactory), null)

    val serviceFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            ClientService::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                ClientService(
                    scope.resolve(SharedClient::class, null, null),
                    scope.resolve(ServiceOptions::class, null, null)
                )
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(serviceFactory)
    applyOptions(ModuleDefinition(write, serviceFactory), null)

    // The lambda ignores its scope and builds ServiceDelegate directly, so WrappedService depends
    // on nothing in the registry.
    val wrappedServiceFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            WrappedService::class,
            null,
            { _: ResolutionScope, _: ReadContext -> WrappedService(ServiceDelegate()) },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(wrappedServiceFactory)
    ModuleDefinition(write, wrappedServiceFactory)

    // ProfileDaoImpl receives the scope's application object through resolveApplication instead of
    // a typed resolve call.
    val profileDaoFactory = SingletonProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            ProfileDao::class,
            null,
            { scope: ResolutionScope, _: ReadContext -> ProfileDaoImpl(scope.resolveApplication()) },
            ValueMode.Singleton,
            emptyList()
        )
    )
    write.add(profileDaoFactory)
    // This repeats the eager-creation check used for MonitorHolder, keeping both Singleton-mode
    // definitions treated alike.
    if (write.createdAtStart) {
        write.addEager(profileDaoFactory)
    }
    ModuleDefinition(write, profileDaoFactory)

    // MainInteractor resolves six dependencies in constructor order, one of them the MonitorHolder
    // singleton registered above.
    val interactorFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            MainInteractor::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                MainInteractor(
                    scope.resolve(PrimarySource::class, null, null),
                    scope.resolve(SecondarySource::class, null, null),
                    scope.resolve(MonitorHolder::class, null, null),
                    scope.resolve(AppEventListener::class, null, null),
                    scope.resolve(EventRecorder::class, null, null),
                    scope.resolve(TransitionHandler::class, null, null)
                )
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(interactorFactory)
    applyOptions(ModuleDefinition(write, interactorFactory), null)

    // The choice is made each time this factory runs, because NetworkStateSubscriber is resolved
    // inside the lambda and not during registration.
    val reviewManagerFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            ReviewManager::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                // A fake review manager is used while NetworkStateSubscriber is enabled
                if (scope.resolve(NetworkStateSubscriber::class, null, null).isEnabled) {
                    // Both branches resolve Context from the scope, so a ReviewManager cannot be
                    // built unless a Context is registered.
                    FakeReviewManager(scope.resolve(Context::class, null, null))
                } else {
                    ReviewManagerFactory.create(scope.resolve(Context::class, null, null))
                }
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(reviewManagerFactory)
    ModuleDefinition(write, reviewManagerFactory)

    // InAppReviewLauncher takes whichever ReviewManager the previous definition chooses at the
    // moment it is resolved.
    val reviewLauncherFactory = FactoryProvider(
        KeyDescriptor(
            ScopeRegistry.rootScopeQualifier,
            InAppReviewLauncher::class,
            null,
            { scope: ResolutionScope, _: ReadContext ->
                InAppReviewLauncher(scope.resolve(ReviewManager::class, null, null))
            },
            ValueMode.Factory,
            emptyList()
        )
    )
    write.add(reviewLauncherFactory)
    // The definition returned by applyOptions is passed to bindType with ReviewLauncher, tying
    // this InAppReviewLauncher definition to the ReviewLauncher type as well.
    bindType(
        applyOptions(ModuleDefinition(write, reviewLauncherFactory), null),
        ReviewLauncher::class
    )
}
