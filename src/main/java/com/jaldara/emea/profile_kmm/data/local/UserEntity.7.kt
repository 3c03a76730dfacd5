/*
 * Realm-stored user profile record that converts itself into an ActivityResult. Unset values are
 * held as defaults (empty strings, -1, false, null), and the conversion turns these back into the
 * forms the result expects.
 */
package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import o.ActivityResult

open class UserEntity : RealmObject {
    /**
     * Every record not given another id shares the key value 1.
     */
    @PrimaryKey
    var id: Long = 1
    /**
     * Passed on as exUserId.
     */
    var exId: String = ""
    var email: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var dni: String = ""
    /**
     * The empty default means no date; the conversion sends null then.
     */
    var birthDate: String = ""
    /**
     * Passed on as userToken.
     */
    var userTokenVisaNet: String? = null
    /**
     * Unlike the other nullable strings, a null gender becomes "" in the conversion.
     */
    var gender: String? = null
    var nationality: String? = null
    var profession: String? = null
    var favoriteBeverage: String? = null
    var maritalStatus: String? = null
    var receiveStarbucksEmailCommunications: Boolean = false
    var generalEmailCommunicationRequired: Boolean = false
    var personalizedEmailCommunicationRequired: Boolean = false
    /**
     * -1 marks an unset day; for example, 0 or -1 becomes null and 15 stays 15.
     */
    var birthDay: Int = -1
    var birthMonth: Int = -1
    var preferredLocale: String? = null
    var isPartner: Boolean = false

    // Non-positive day/month values and an empty birth date are passed on as null
    fun toActivityResult() = ActivityResult(
        exUserId = exId,
        email = email,
        firstName = firstName,
        lastName = lastName,
        generalEmailCommunicationRequired = generalEmailCommunicationRequired,
        personalizedEmailCommunicationRequired = personalizedEmailCommunicationRequired,
        birthMonth = if (birthMonth > 0) birthMonth else null,
        preferredLocale = preferredLocale,
        birthDay = if (birthDay > 0) birthDay else null,
        userToken = userTokenVisaNet,
        isPartner = isPartner,
        birthDate = if (birthDate.isNotEmpty()) birthDate else null,
        gender = gender ?: "",
        favoriteBeverage = favoriteBeverage,
        maritalStatus = maritalStatus,
        receiveStarbucksEmailCommunications = receiveStarbucksEmailCommunications,
        nationality = nationality,
        dni = dni
    )
}
