@file:JvmName("RegistrationMapper")

package notifications

import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.UserRegistrationDTO
import registration.RegistrationData

/**
 * The arguments are positional, so their order must match the UserRegistrationDTO constructor;
 * event.language fills two of the positions.
 */
fun createRegistration(event: RegistrationData, accertifyDTO: AccertifyReputationDTO) = UserRegistrationDTO(
    event.email,
    event.password,
    event.birthDay,
    event.birthMonth,
    event.firstName,
    event.lastName,
    event.secondLastName,
    event.address,
    event.addressLine2,
    event.city,
    event.country,
    event.postalCode,
    event.receiveStarbucksEmailCommunications,
    event.receiveGeneralEmailCommunications,
    event.receivePersonalizedEmailCommunications,
    event.market,
    event.registrationSource,
    event.birthdate,
    event.createDigitalCard,
    event.cardNumber,
    event.cardPinCode,
    event.favoriteStore,
    event.gender,
    event.language,
    event.securityAnswer,
    event.securityQuestion,
    accertifyDTO,
    event.mobileNumber,
    event.countrySubdivision,
    event.rut,
    event.language
)
