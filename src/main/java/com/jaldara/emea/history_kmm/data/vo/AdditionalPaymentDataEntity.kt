/*
 * Realm-stored string key–value pair; empty defaults allow Realm's no-argument construction.
 */
package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmObject

public open class AdditionalPaymentDataEntity : RealmObject {
    public var key: String = ""
    public var value: String = ""
}
