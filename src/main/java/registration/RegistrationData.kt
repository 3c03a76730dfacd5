/*
 * Holds the fields of a registration form as one immutable value. Every field defaults to null
 * except termsApplied and usePhysicalCard, which default to false. The three helpers each return a
 * changed copy and leave the receiver untouched, so callers must keep the returned instance.
 */
package registration

data class RegistrationData(
    val email: String? = null,
    val password: String? = null,
    val birthDay: Int? = null,
    val birthMonth: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val secondLastName: String? = null,
    val address: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val country: String? = null,
    val countryPosition: Int? = null,
    val postalCode: String? = null,
    val receiveStarbucksEmailCommunications: Boolean? = null,
    val receiveGeneralEmailCommunications: Boolean? = null,
    val receivePersonalizedEmailCommunications: Boolean? = null,
    val market: String? = null,
    val registrationSource: String? = null,
    val birthdate: String? = null,
    val createDigitalCard: Boolean? = null,
    val cardNumber: String? = null,
    val cardPinCode: String? = null,
    val favoriteStore: String? = null,
    val gender: String? = null,
    val language: String? = null,
    val securityAnswer: String? = null,
    val securityQuestion: String? = null,
    val mobileNumber: String? = null,
    val countrySubdivision: String? = null,
    val rut: String? = null,
    val termsApplied: Boolean = false,
    val usePhysicalCard: Boolean = false
) {
    /**
     * The pin comes first and the card number second, the reverse of the field order. A null
     * argument clears that field.
     */
    fun withCardCredentials(pinCode: String?, cardNumber: String?) = copy(
        cardNumber = cardNumber,
        cardPinCode = pinCode
    )

    /**
     * Replaces only createDigitalCard and copies every other field unchanged.
     */
    fun withCreateDigitalCard(createDigitalCard: Boolean?) = copy(
        createDigitalCard = createDigitalCard
    )

    /**
     * Sets birthDay and birthMonth but leaves the birthdate string as it was, so the two can
     * disagree.
     */
    fun withBirthDate(day: Int?, month: Int?) = copy(
        birthDay = day,
        birthMonth = month
    )
}
