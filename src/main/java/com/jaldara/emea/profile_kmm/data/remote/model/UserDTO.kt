/*
 * Holds a user's profile, decoded from or encoded to serialized form through
 * kotlinx.serialization. Every property is nullable with a default, so a key missing from the
 * input decodes to null, or to false for the three email-communication flags.
 */
package com.jaldara.emea.profile_kmm.data.remote.model

import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDTO(
    val firstName: String? = null,
    val lastName: String? = null,
    @SerialName("exId")
    val stateIndex: String? = null,
    val documentId: String? = null,
    val email: String? = null,
    val subMarket: String? = null,
    val partner: Boolean? = null,
    val nationality: String? = null,
    @JvmField
    val profession: String? = null,
    val favoriteBeverage: String? = null,
    val maritalStatus: String? = null,
    @JvmField
    val mobileNumber: String? = null,
    val gender: String? = null,
    val receiveStarbucksEmailCommunications: Boolean? = false,
    val generalEmailCommunicationRequired: Boolean? = false,
    val personalizedEmailCommunicationRequired: Boolean? = false,
    @JvmField
    val userTokenVisaNet: String? = null,
    val birthdate: String? = null,
    val birthDay: Int? = null,
    val birthMonth: Int? = null,
    val preferredCulture: String? = null
)
