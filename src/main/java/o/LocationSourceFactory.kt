/*
 * Resolves a Realm from the DependencyScope under the qualifier that AppScope.getPackageStats()
 * returns, then wraps it in a RealmSource whose declared type is MapStyleHolder.
 */
package o

import io.realm.kotlin.Realm

internal class LocationSourceFactory :
        Function2<DependencyScope, ParametersHolder, MapStyleHolder> {
    override fun invoke(
            viewModel: DependencyScope,
            element: ParametersHolder
    ): MapStyleHolder {
        val mapModel = viewModel.resolve<Realm>(
                Realm::class,
                AppScope.getPackageStats(),
                null
        )
        return RealmSource(
                realm = mapModel,
        )
    }

}
