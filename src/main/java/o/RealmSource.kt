package o

import io.realm.kotlin.Realm

/** A [MapStyleHolder] over the Realm that LocationSourceFactory resolves. */
class RealmSource(private val realm: Realm) : MapStyleHolder
