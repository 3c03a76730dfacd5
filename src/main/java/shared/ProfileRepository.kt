package shared

import o.IndexRange

/** The signed-in user's profile at the API: read it, and change email preferences, birthday and partner number. */
interface ProfileRepository {
    suspend fun fetchUser(): ProfileModel

    suspend fun updateEmailPreferences(email: String, language: String, preferences: EmailPreferences): EmailPreferences

    suspend fun updateBirthday(indexRange: IndexRange)

    suspend fun updatePartnerNumber(partnerNumber: String, verificationCode: String)
}

// The profile as the mapper of the user DTO builds it.
typealias ProfileModel = common.HoursResult
