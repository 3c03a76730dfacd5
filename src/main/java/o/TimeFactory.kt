/*
 * Builds the local data source as a RewardsStatusRepository over the Realm registered under
 * Qualifiers.realmQualifier, fetched from the stream.
 */
package o

import io.realm.kotlin.Realm

internal object TimeFactory : (ElementInputStream, readElement) -> RewardsLocalDataSource {
    override fun invoke(stream: ElementInputStream, element: readElement): RewardsLocalDataSource {
        val realmQualifier = Qualifiers.realmQualifier
        val realm: Realm = stream.`IPackageStatsObserver$Stub`(Realm::class, realmQualifier, null)
        return RewardsStatusRepository(realm)
    }
}
