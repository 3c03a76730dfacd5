/*
 * Fills a dependency module with three factory definitions in the root scope: the inbox result
 * contract, keyed by a named qualifier, and two unqualified inbox interactors for the list and the
 * detail view. Each definition is wrapped in a FactoryProvider, registered on the module, then
 * wrapped in a ModuleDefinition; only the two interactor definitions go on to applyOptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
import androidx.activity.result.contract.ActivityResultContract
import org.koin.core.qualifier.named

object InboxScreenInitializer : Function1<DependencyModule, Unit> {
    override fun invoke(write: DependencyModule) {
        // Result contract that opens the inbox screen, registered under a named qualifier
        val qualifier = named("inboxActivity")
        val contractProvider = FactoryProvider(
            ComponentDefinition(
                ScopeRegistry.rootScopeQualifier,
                ActivityResultContract::class,
                qualifier,
                ContractFactory,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.register(contractProvider)
        ModuleDefinition(write, contractProvider)

        // Keyed by InboxListInteractor, though RegionFactory declares its result as the wider
        // InboxInteractor type.
        val listProvider = FactoryProvider(
            ComponentDefinition(
                ScopeRegistry.rootScopeQualifier,
                InboxListInteractor::class,
                null,
                RegionFactory(),
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.register(listProvider)
        applyOptions(ModuleDefinition(write, listProvider), null)

        // Same shape as the list entry, with PairFactory building an InboxDetailInteractor.
        val detailProvider = FactoryProvider(
            ComponentDefinition(
                ScopeRegistry.rootScopeQualifier,
                InboxDetailInteractor::class,
                null,
                PairFactory(),
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.register(detailProvider)
        applyOptions(ModuleDefinition(write, detailProvider), null)
    }
}
