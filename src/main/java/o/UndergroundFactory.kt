/*
 * Wraps the Realm fetched under realmQualifier in a new RealmUnderground; that Realm is the single
 * instance that HistoryRealmFactory opens.
 */
package o

import io.realm.kotlin.Realm
import o.readElement

object UndergroundFactory{
    fun createUnderground(
        stream: ElementInputStream,
        element: readElement): Underground {
        val streamOf_qualifier = Qualifiers.realmQualifier()
        val realm: Realm = stream.`IPackageStatsObserver$Stub`(Realm::class, streamOf_qualifier, null)
        return RealmUnderground(realm)
    }

}
