/*
 * Builds a base URL string by resolving ConfigDao from the scope and placing its host between an
 * https scheme and a trailing slash.
 */
package o

internal object BaseUrlLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return baseUrl(scope, parameters)
    }

    private fun baseUrl(scope: DependencyScope, parameters: InjectionParameters): String {
        val configDao = scope.resolve(ConfigDao::class, null, null) as ConfigDao
        return "https://${configDao.host()}/"
    }
}
