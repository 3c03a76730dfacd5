package common

/** The signed-in user's profile, as built from the API's user DTO. */
data class HoursResult(
    val exId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val phone: String?,
    val marital: String?,
    val isMarketingOptIn: Boolean,
    val partner: Boolean,
    val generalEmailCommunicationRequired: Boolean,
    val personalizedEmailCommunicationRequired: Boolean,
    val birthDay: Int?,
    val birthMonth: Int?,
    val preferredCulture: String? = null,
)
