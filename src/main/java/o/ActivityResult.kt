package o

/** The stored user's profile as the local user entity hands it out; absent values are null. */
data class ActivityResult(
    val exUserId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val generalEmailCommunicationRequired: Boolean,
    val personalizedEmailCommunicationRequired: Boolean,
    val birthMonth: Int?,
    val preferredLocale: String?,
    val birthDay: Int?,
    val userToken: String?,
    val isPartner: Boolean,
    val birthDate: String?,
    val gender: String?,
    val favoriteBeverage: String?,
    val maritalStatus: String?,
    val receiveStarbucksEmailCommunications: Boolean,
    val nationality: String?,
    val dni: String,
)
