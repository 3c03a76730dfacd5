package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject

/**
 * The user's stored order preferences.
 */
class OrderPreferencesEntity : RealmObject {
    var drinkSize: String? = null
    var milk: String? = null
    var extraShots: Int? = null
}
