@file:JvmName("RegistrationMapper")

package notifications

import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.UserRegistrationDTO

/**
 * The arguments are positional, so their order must match the UserRegistrationDTO constructor;
 * event.countryCode fills two of the positions.
 */
fun createRegistration(event: RegistrationEvent, accertifyDTO: AccertifyReputationDTO) = UserRegistrationDTO(
    event.email,
    event.password,
    event.birthDay,
    event.birthMonth,
    event.firstName,
    event.lastName,
    event.addressLine1,
    event.addressLine2,
    event.addressLine3,
    event.city,
    event.country,
    event.postalCode,
    event.emailOptIn,
    event.smsOptIn,
    event.termsAccepted,
    event.locale,
    event.market,
    event.registrationSource,
    event.privacyAccepted,
    event.cardNumber,
    event.cardSecurityCode,
    event.favoriteStore,
    event.gender,
    event.countryCode,
    event.title,
    event.nickname,
    accertifyDTO,
    event.mobileNumber,
    event.countrySubdivision,
    event.phonePrefix,
    event.countryCode
)
