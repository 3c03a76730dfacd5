/*
 * Assembles a CardDataManager from three collaborators fetched from the dependency scope by class:
 * a CardRepository2, a LocalDataSource and a RemoteDataSource.
 */
package notifications

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import o.CardRepository2
import o.LocalDataSource

internal class ListenerFactory : Lambda<CardDataManager>(2), Function2<DependencyScope, DefinitionParameters, CardDataManager> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): CardDataManager {
        // Each lookup passes null for both extra arguments and casts the result, so a mismatched
        // registered type fails with a cast error here.
        return CardDataManager(
            stream.get(Reflection.getOrCreateKotlinClass(CardRepository2::class.java), null, null) as CardRepository2,
            stream.get(Reflection.getOrCreateKotlinClass(LocalDataSource::class.java), null, null) as LocalDataSource,
            stream.get(Reflection.getOrCreateKotlinClass(RemoteDataSource::class.java), null, null) as RemoteDataSource
        )
    }
}
