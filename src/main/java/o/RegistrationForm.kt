package o

import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.UserRegistrationDTO

/** What the sign-up form collects, sent as v1/account/create's body. */
data class RegistrationForm(
    val email: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val countryCode: String? = null,
    val marketingConsent: Boolean = false,
    val personalizationConsent: Boolean = false,
    val market: String? = null,
    val emailLanguage: String? = null,
    val termsAccepted: Boolean = false,
    val birthDay: Int? = null,
    val birthMonth: Int? = null,
    val pushOptIn: Boolean = false,
    val source: String? = null,
    val appVersion: String? = null,
    val cardHolderName: String? = null,
    val cardNumber: String? = null,
    val createDigitalCard: Boolean = false,
) {
    /** A physical card to attach was entered (its number). */
    fun hasCardDetails(): Boolean = !cardNumber.isNullOrBlank()

    fun withCardCredentials(cardHolderName: String?, cardNumber: String?) =
        copy(cardHolderName = cardHolderName, cardNumber = cardNumber)

    /** Whether the account gets a new digital card. */
    fun withFlag(innerFlag: Boolean) = copy(createDigitalCard = innerFlag)

    fun withBirthday(day: Int?, month: Int?) = copy(birthDay = day, birthMonth = month)

    /** The market the account is created in (the call's market query parameter). */
    fun registrationKey(): String? = market

    fun toUserRegistration(reputation: AccertifyReputationDTO) = UserRegistrationDTO(
        emailAddress = email,
        password = password,
        birthDay = birthDay,
        birthMonth = birthMonth,
        firstName = firstName,
        lastName = lastName,
        country = countryCode,
        receiveGeneralEmailCommunications = marketingConsent,
        receivePersonalizedEmailCommunications = personalizationConsent,
        market = market,
        registrationSource = source,
        createDigitalCard = createDigitalCard,
        cardNumber = cardNumber,
        language = emailLanguage,
        reputation = reputation,
        preferredCulture = emailLanguage,
    )
}

// The form under the name the sign-up screen builds it by.
typealias SignUpRequest = RegistrationForm
