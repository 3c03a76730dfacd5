package com.jaldara.emea.base_kmm.data.appreview

import io.realm.kotlin.types.RealmObject

/**
 * The stored state of the in-app review prompt; the Realm compiler plugin generates the managed
 * accessors.
 */
public class AppReviewEntity() : RealmObject {
    public var consecutiveSuccessfulOrderCount: Int? = null

    public var versionWhenSuccessfullyReviewed: String? = null

    public var timestampWhenLastAsked: Long? = null
}
