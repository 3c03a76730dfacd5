/*
 * Creates an InboxDetailInteractor from the scope's StatsLauncher and InboxService, ignoring the
 * definition parameters.
 */
package o

class PairFactory : Function2<DependencyScope, DefinitionParameters, InboxInteractor> {
    override fun invoke(
        scope: DependencyScope,
        parameters: DefinitionParameters
    ): InboxInteractor {
        // Both lookups pass no qualifier and no parameters.
        return InboxDetailInteractor(
            scope.get(StatsLauncher::class, null, null) as StatsLauncher,
            scope.get(InboxService::class, null, null) as InboxService
        )
    }
}
