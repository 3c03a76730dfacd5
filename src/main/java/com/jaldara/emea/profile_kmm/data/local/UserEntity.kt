/*
 * Defines a Realm-persisted user profile record and converts it into an ActivityResult for use
 * outside the database. Fields default to empty strings, false, null or -1, so a new object holds
 * no profile data. The conversion turns unset or empty values into nulls, except gender.
 */
package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import o.ActivityResult
import util.IdGenerator

class UserEntity : RealmObject {
    /**
     * Filled from IdGenerator.nextId() when the object is constructed, so the key does not depend
     * on exId or email.
     */
    @PrimaryKey
    public var id: Long = IdGenerator.nextId()

    public var exId: String = ""

    public var email: String = ""

    public var firstName: String = ""

    public var lastName: String = ""

    public var dni: String = ""

    public var birthDate: String = ""

    public var userTokenVisaNet: String? = null

    /**
     * When this is null, toActivityResult turns it into an empty string, unlike the other nullable
     * fields, which stay null.
     */
    public var gender: String? = null

    public var nationality: String? = null

    public var profession: String? = null

    public var favoriteBeverage: String? = null

    public var maritalStatus: String? = null

    public var receiveStarbucksEmailCommunications: Boolean = false

    public var generalEmailCommunicationRequired: Boolean = true

    public var personalizedEmailCommunicationRequired: Boolean = false

    // -1 means the value has not been set
    public var birthDay: Int = -1

    /**
     * Uses the same -1 convention as birthDay; only values above zero are passed on, so a month of
     * 0 also becomes null.
     */
    public var birthMonth: Int = -1

    public var preferredLocale: String? = null

    public var isPartner: Boolean = false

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
