/*
 * Reads client_id from the google_maps.properties asset and returns an empty string instead of
 * throwing when it cannot.
 */
package o

import java.util.Properties

internal object GoogleMapsClientIdLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return clientId(scope, parameters)
    }

    private fun clientId(scope: DependencyScope, parameters: InjectionParameters): String {
        // runCatching turns a missing asset or a load error into null, and orEmpty maps that null,
        // or an absent key, to "".
        return runCatching {
            val properties = Properties()
            // use closes the asset stream after loading, even when load throws.
            scope.appContext().assets.open("google_maps.properties").use { properties.load(it) }
            properties.getProperty("client_id")
        }.getOrNull().orEmpty()
    }
}
