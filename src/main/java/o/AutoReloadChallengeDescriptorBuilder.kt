/*
 * Lays out the flat element list used to decode an auto-reload challenge possibility: 23 elements,
 * required-action data first, then profile and payment fields. Each element() call's position
 * fixes its index, and AutoReloadChallengePossibilitySerializer matches indices 0 to 22 by number,
 * so the order here and the order there must change together.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Passed as builderAction to buildClassSerialDescriptor; inserting or removing a line shifts every
 * later index, e.g. a new element placed before day makes day index 9 while the decoder still
 * reads 9 as triggerAmount.
 */
internal val fullAutoReloadChallengePossibilityDescriptorBuilderSerial: ClassSerialDescriptorBuilder.() -> Unit = {
    element("requiredAction", String.serializer().descriptor)
    element("deviceDataCollection", DeviceDataCollectionDTO.serializer().descriptor)
    element("challenge", ChallengeDetailsDTO.serializer().descriptor)
    element("intent", SessionDTO.serializer().descriptor)
    element("autoReloadId", String.serializer().descriptor)
    element("cardId", String.serializer().descriptor)
    element("autoReloadType", String.serializer().descriptor)
    element("status", String.serializer().descriptor)
    element("day", Int.serializer().descriptor)
    element("triggerAmount", Double.serializer().descriptor)
    element("amount", Double.serializer().descriptor)
    element("paymentMethodId", String.serializer().descriptor)
    element("paymentType", String.serializer().descriptor)
    element("fullName", String.serializer().descriptor)
    element("accountNumber", String.serializer().descriptor)
    element("cvn", String.serializer().descriptor)
    element("expirationMonth", Int.serializer().descriptor)
    element("expirationYear", Int.serializer().descriptor)
    element("acceptTerms", Boolean.serializer().descriptor)
    element("scheme", String.serializer().descriptor)
    element("redirectUrl", String.serializer().descriptor)
    element("doRedirect", Boolean.serializer().descriptor)
    element("currency", String.serializer().descriptor)
}
