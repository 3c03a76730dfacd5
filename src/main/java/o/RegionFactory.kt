/*
 * Creates an InboxListInteractor from the scope's StatsLauncher and InboxService; it mirrors
 * PairFactory, differing only in the interactor class built.
 */
package o

class RegionFactory : Function2<DependencyScope, DefinitionParameters, InboxInteractor> {
    override fun invoke(
        scope: DependencyScope,
        parameters: DefinitionParameters
    ): InboxInteractor {
        return InboxListInteractor(
            scope.get(StatsLauncher::class, null, null) as StatsLauncher,
            scope.get(InboxService::class, null, null) as InboxService
        )
    }
}
