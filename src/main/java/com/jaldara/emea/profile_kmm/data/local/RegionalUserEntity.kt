package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

// Reads and writes of persisted properties go through the Realm compiler plugin: while the object
// is unmanaged they use the backing field, once managed they go to the realm by property name.
class RegionalUserEntity : RealmObject {
    @Index
    var email: String = ""

    /**
     * Stored under the column name _id, so raw schema queries must use _id rather than id.
     */
    @Index
    @PrimaryKey
    @PersistedName("_id")
    var id: String = ""
    var name: String = ""
    var surname: String = ""
    var birthdate: String = ""
    var ageRangesName: String = ""

    /**
     * Not persisted; only ageRangesName reaches the realm, so this is null on objects read back.
     */
    @Ignore
    var ageRange: AgeRange? = null
    var gender: String? = null
    var nationality: String? = null
    var region: String = ""
    var profession: String? = null
    var favoriteBeverage: String? = null
}
