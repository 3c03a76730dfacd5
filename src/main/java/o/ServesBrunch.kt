package o

import io.realm.kotlin.Realm

/** The ServesDinner that ServesDinnerFactory builds from the qualified Realm; keeps it. */
class ServesBrunch(val navigateToInputActivityHandler: Realm) : ServesDinner
