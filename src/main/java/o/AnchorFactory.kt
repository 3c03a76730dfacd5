/*
 * Builds a NavigationAnchor from a StatsLauncher and an AppEnvironment resolved from the scope.
 * The untyped invoke casts its arguments and then delegates to createAnchor.
 */
package o

import o.GeofenceTransition as AppEnvironment
import o.HomeContainerViewModel as NavigationAnchor

object AnchorFactory : (Any?, Any?) -> Any? {
    override fun invoke(component: Any?, context: Any?): Any? {
        // A wrongly typed argument throws ClassCastException here, before any lookup runs.
        return createAnchor(component as DependencyScope, context as InjectionParameters)
    }

    fun createAnchor(component: DependencyScope, context: InjectionParameters): NavigationAnchor {
        return NavigationAnchor(
                component.get(StatsLauncher::class, null, null),
                component.get(AppEnvironment::class, null, null)
        )
    }
}
