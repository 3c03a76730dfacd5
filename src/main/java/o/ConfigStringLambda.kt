/*
 * Supplies a String from generateRandomID on a freshly constructed ClientBuilder, so each
 * invocation creates its own builder.
 */
package o

internal object ConfigStringLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return configString(scope, parameters)
    }

    private fun configString(scope: DependencyScope, parameters: InjectionParameters): String {
        return ClientBuilder().generateRandomID()
    }
}
