package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import o.ActivityTransition

class OfferDetailsEntity : RealmObject {
    var title: String? = ""
    fun toActivityTransition() : ActivityTransition {
        // A null title is passed on as an empty string.
        return ActivityTransition(
            title.orEmpty()
        )
    }

    fun toOfferDetails() = toActivityTransition()
}
