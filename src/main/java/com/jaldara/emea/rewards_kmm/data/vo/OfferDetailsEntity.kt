/*
 * Stores an offer title as a Realm object and converts it into an OfferDetails value, turning a
 * null title into an empty string.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import o.OfferDetails

class OfferDetailsEntity : RealmObject {
    var title: String? = ""
    fun toActivityTransition() : OfferDetails {
        return OfferDetails(
            title.orEmpty()
        )
    }

    /**
     * Same result as toActivityTransition, which it simply calls.
     */
    fun toOfferDetails() = toActivityTransition()
}
