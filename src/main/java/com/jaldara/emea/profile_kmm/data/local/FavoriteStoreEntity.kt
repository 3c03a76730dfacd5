package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.types.RealmObject

/**
 * The favourite store linked from a LoyaltyUserEntity.
 */
class FavoriteStoreEntity : RealmObject
