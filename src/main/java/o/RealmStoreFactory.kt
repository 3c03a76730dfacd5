/*
 * Resolves a Realm instance from a service scope under a freshly created qualifier and wraps it in
 * a RealmLocalStore, returned as a LocalStore. invoke hands both arguments to openRealm and
 * returns its store unchanged, and both methods update the counters held by this singleton.
 */
package o

import io.realm.kotlin.Realm

internal object RealmStoreFactory : Function2<ServiceScope, ServiceParameters, LocalStore> {
    // Counter bookkeeping; the guarded branches throw only when a count comes out even.
    private var counterA = 0
    private var counterB = 1

    init {
        val next = counterA + 17
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(scope: ServiceScope, parameters: ServiceParameters): LocalStore {
        val next = counterB + 103
        counterA = next % 128
        val marker = if (next % 2 != 0) 76 else 50
        val mapCapacity = openRealm(scope, parameters)
        if (marker == 76) {
            (null as Array<Any>?)!!.size
        }
        counterB = (counterA + 19) % 128
        return mapCapacity
    }

    fun openRealm(serviceScope: ServiceScope, parameters: ServiceParameters): LocalStore {
        val qualifier = QualifierFactory.newQualifier() as ServiceQualifier
        // The result is cast to Realm, so a resolved value of another type throws
        // ClassCastException here.
        val realm = serviceScope.resolve(Realm::class, qualifier, null) as Realm
        val store: LocalStore = RealmLocalStore(realm)
        val next = counterA + 19
        counterB = next % 128
        if (next % 2 == 0) {
            val quotient = 97 / 0
        }
        return store
    }
}
