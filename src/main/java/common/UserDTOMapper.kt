/*
 * Converts a remote UserDTO into a HoursResult, with exId taken from stateIndex and null identity
 * strings replaced by empty strings.
 */
package common

import com.jaldara.emea.profile_kmm.data.remote.model.UserDTO

fun UserDTO.toProfileModel(): HoursResult {
    // displayName is always empty, flags go through isTrue(), and phone, marital, birth and
    // culture values pass through unchanged.
    return HoursResult(
        exId = stateIndex ?: "",
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        displayName = "",
        phone = mobileNumber,
        marital = maritalStatus,
        isMarketingOptIn = receiveStarbucksEmailCommunications.isTrue(),
        partner = partner.isTrue(),
        generalEmailCommunicationRequired = generalEmailCommunicationRequired.isTrue(),
        personalizedEmailCommunicationRequired = personalizedEmailCommunicationRequired.isTrue(),
        birthDay = birthDay,
        birthMonth = birthMonth,
        preferredCulture = preferredCulture
    )
}
