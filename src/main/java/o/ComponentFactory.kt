/*
 * Builds an AggregateServiceImpl by resolving ten dependencies from the scope, each by type alone
 * with no qualifier or parameters. The untyped invoke is the entry the binding calls; it casts
 * both arguments before delegating.
 */
package o

class ComponentFactory : (Any?, Any?) -> Any? {
    override fun invoke(component: Any?, context: Any?): Any? {
        return createInstance(component as DependencyScope, context as InjectionParameters)
    }

    fun createInstance(component: DependencyScope, context: InjectionParameters): AggregateService {
        // The arguments are positional, so each get must stay in the constructor's parameter
        // order. The context parameters are never read; every value comes from the scope.
        return AggregateServiceImpl(
                component.get(ProbableActivitiesQuery::class, null, null),
                component.get(ServiceGateway::class, null, null),
                component.get(ServiceCache::class, null, null),
                component.get(ServiceSettings::class, null, null),
                component.get(ServiceMonitor::class, null, null),
                component.get(BooleanProvider::class, null, null),
                component.get(PackageStatsCallback::class, null, null),
                component.get(ServiceEventSink::class, null, null),
                component.get(StatsLauncher::class, null, null),
                component.get(AppEnvironment::class, null, null)
        )
    }
}
