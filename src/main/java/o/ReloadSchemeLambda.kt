/*
 * Supplies the reload_scheme string resource, read through the scope's application context; the
 * injection parameters are not used.
 */
package o

import com.jaldara.at.R

internal object ReloadSchemeLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return reloadScheme(scope, parameters)
    }

    private fun reloadScheme(scope: DependencyScope, parameters: InjectionParameters): String {
        return scope.appContext().getString(R.string.reload_scheme)
    }
}
