package common

import com.jaldara.emea.profile_kmm.data.remote.model.UserDTO

/**
 * Null identity and name strings become empty, while address and phone fields keep their nulls.
 * displayName is always empty here.
 */
fun UserDTO.toProfileModel(): HoursResult {
    return HoursResult(
        exId = exId ?: "",
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        title = title ?: "",
        displayName = "",
        phone = phone,
        street = street,
        city = city,
        marital = maritalStatus,
        isMarketingOptIn = isMarketingOptIn.isTrue(),
        country = country,
        partner = partner.isTrue(),
        generalEmailCommunicationRequired = generalEmailCommunicationRequired.isTrue(),
        personalizedEmailCommunicationRequired = personalizedEmailCommunicationRequired.isTrue(),
        birthYear = birthYear,
        loyaltyLevel = loyaltyLevel,
        postcode = postcode
    )
}
