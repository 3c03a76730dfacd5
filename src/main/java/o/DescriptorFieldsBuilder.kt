/*
 * Supplies the element list for the flat descriptor used by
 * AddPaymentChallengePossibilityDTOSerializer: four required-action elements followed by nineteen
 * payment-method elements. Because it is an object implementing the builder function type, it can
 * be passed directly as builderAction.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Builds the flat descriptor of [AddPaymentChallengePossibilityDTO]: the elements of the [RequiredActionDTO]
 * followed by the elements of the [PaymentMethodDTO], all in one structure.
 */
internal object DescriptorFieldsBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * Each element call appends at the next index, so this order is the index map decodeDto
     * depends on; inserting, removing or reordering a line shifts every later index.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) = with(builder) {
        // RequiredActionDTO
        element("requiredAction", String.serializer().descriptor)
        // Nested elements use their own types' descriptors, while decodeDto reads them with
        // nullable serializers.
        element("deviceDataCollection", DeviceDataCollectionDTO.serializer().descriptor)
        element("challenge", ChallengeDetailsDTO.serializer().descriptor)
        element("intent", SessionDTO.serializer().descriptor)

        // PaymentMethodDTO items
        element("nickname", String.serializer().descriptor)
        element("paymentType", String.serializer().descriptor)
        element("fullName", String.serializer().descriptor)
        element("accountNumber", String.serializer().descriptor)
        element("cvn", String.serializer().descriptor)
        element("billingAddressId", String.serializer().descriptor)
        element("bankName", String.serializer().descriptor)
        // Index 11; a non-empty value here is what makes decodeDto build a PaymentMethodDTO.
        element("paymentMethodId", String.serializer().descriptor)
        element("cardLast4Digits", String.serializer().descriptor)
        element("currencyCode", String.serializer().descriptor)
        // Indices 14 to 17 are the only non-string primitives, read with decodeBooleanElement and
        // decodeIntElement.
        element("isDefault", Boolean.serializer().descriptor)
        element("expirationMonth", Int.serializer().descriptor)
        element("expirationYear", Int.serializer().descriptor)
        element("isTemporary", Boolean.serializer().descriptor)
        element("routingNumber", String.serializer().descriptor)
        // Index 19 reuses the session type also declared at index 3 under the name intent.
        element("session", SessionDTO.serializer().descriptor)
        element("currency", String.serializer().descriptor)
        element("billingAddress", AddressDTO.serializer().descriptor)
        element("paymentProviderType", String.serializer().descriptor)
    }
}
