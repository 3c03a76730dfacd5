/*
 * Stores a loyalty user's profile as a Realm object keyed by userId. Every field has a default, so
 * Realm can create it without arguments. Equality is defined over a subset of the profile fields.
 */
package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class LoyaltyUserEntity : RealmObject {
    /**
     * Realm keys objects on userId, so two stored users with the default empty id would collide.
     */
    @PrimaryKey
    var userId: String = ""
    var lastName: String = ""
    var firstName: String = ""
    var email: String = ""
    var gender: String = "Not Provided"
    var storePayment: String = ""
    var generalEmailCommunicationRequired: Boolean = false
    var storeCommunicationRequired: Boolean = false
    var loyaltyCardID: String = ""
    var profileCompleted: Boolean = false
    var age: Int = 0
    var phone: String = ""
    var duplicateEmail: Boolean = false
    var revalidationPending: Boolean=false
    var countryCode: String = ""
    /**
     * Defaults to the moment of construction, not a birth date, until it is assigned.
     */
    var dateOfBirth: RealmInstant = RealmInstant.now()
    var favoriteStore: FavoriteStoreEntity? = null
    var favoriteBeverage: String? = null


    /*By default email communications should be allowed but this can be turned off*/
    var receiveStarbucksEmailCommunications: Boolean = true

    var maritalStatus: String? = null
    var selectedLanguage: String = "en"
    /**
     * loyaltyCardID, storePayment, profileCompleted, duplicateEmail, revalidationPending and
     * selectedLanguage are left out, so records that differ only there compare equal;
     * favoriteStore is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LoyaltyUserEntity) {
            return other.userId == userId && other.firstName == firstName && other.lastName == lastName &&
                    other.email == email && other.phone == phone && other.dateOfBirth == dateOfBirth
                    && other.age == age && other.countryCode == countryCode && other.gender == gender &&
                    other.favoriteStore == favoriteStore  && other.generalEmailCommunicationRequired == generalEmailCommunicationRequired && other.storeCommunicationRequired == storeCommunicationRequired
                    && other.favoriteBeverage == favoriteBeverage && other.receiveStarbucksEmailCommunications == receiveStarbucksEmailCommunications && other.maritalStatus == maritalStatus

        }
        // Null or any other type is never equal.
        return false
    }

}
