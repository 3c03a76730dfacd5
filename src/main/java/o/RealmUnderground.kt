package o

import io.realm.kotlin.Realm

/** An [Underground] over the Realm resolved under the realm qualifier (UndergroundFactory builds one). */
class RealmUnderground(private val realm: Realm) : Underground
