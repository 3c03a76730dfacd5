/*
 * Decodes one flat object into an AddPaymentChallengePossibilityDTO, splitting its fields between
 * a RequiredActionDTO and a PaymentMethodDTO. The descriptor comes from DescriptorFieldsBuilder,
 * whose element order fixes the indices that decodeDto matches on, so the two must change
 * together. Decoding reads each element present into a local variable, then builds each nested
 * object only if its key string is non-empty. Encoding does nothing, so this object works in one
 * direction only.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AddPaymentChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Custom serializer of [AddPaymentChallengePossibilityDTO].
 */
@OptIn(ExperimentalSerializationApi::class)
object AddPaymentChallengePossibilityDTOSerializer : KSerializer<AddPaymentChallengePossibilityDTO> {

    /**
     * Flat class descriptor with 23 elements: indices 0 to 3 belong to the required action and 4
     * to 22 to the payment method.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "AddPaymentChallengePossibility",
        builderAction = DescriptorFieldsBuilder,
    )

    /**
     * Delegates to decodeDto, which does all the reading and assembly.
     */
    override fun deserialize(decoder: Decoder): AddPaymentChallengePossibilityDTO =
        decoder.decodeDto()

    /**
     * Leaves the encoder untouched, so serializing a value through this object emits nothing for
     * it.
     */
    override fun serialize(encoder: Encoder, value: AddPaymentChallengePossibilityDTO) {
        // encoding is not supported, nothing is written
    }

    /**
     * Reads elements in whatever order the format yields them and keeps each in a local, so the
     * two nested objects can be assembled after the loop.
     */
    fun Decoder.decodeDto(): AddPaymentChallengePossibilityDTO =
        decodeStructure(descriptor) {
            // Results of the assembly after the loop; each stays null when its key field is absent
            // or empty.
            var requiredAction: RequiredActionDTO? = null
            var paymentMethod: PaymentMethodDTO? = null

            // Raw parts of the required action, filled by indices 0 to 3.
            var requiredActionString: String? = null
            var requiredActionDeviceDataCollection: DeviceDataCollectionDTO? = null
            var requiredActionChallenge: ChallengeDetailsDTO? = null
            var requiredActionSession: SessionDTO? = null

            // Raw parts of the payment method, filled by indices 4 to 22; if a key appears twice,
            // the later value overwrites the earlier one.
            var paymentMethodNickname: String? = null
            var paymentMethodType: String? = null
            var paymentMethodFullName: String? = null
            var paymentMethodAccountNumber: String? = null
            var paymentMethodCvn: String? = null
            var paymentMethodBillingAddressId: String? = null
            var paymentMethodBankName: String? = null
            var paymentMethodId: String? = null
            var paymentMethodCardLast4Digits: String? = null
            var paymentMethodCurrencyCode: String? = null
            // Non-string fields start at defaults, so a missing key still produces a value: false
            // for the flags and 0, not null, for the expiration month and year.
            var paymentMethodIsDefault: Boolean = false
            var paymentMethodExpirationMonth: Int? = 0
            var paymentMethodExpirationYear: Int? = 0
            var paymentMethodIsTemporary: Boolean = false
            var paymentMethodRoutingNumber: String? = null
            var paymentMethodSessionDTO: SessionDTO? = null
            var paymentMethodCurrency: String? = null
            var paymentMethodBillingAddress: AddressDTO? = null
            var paymentMethodProviderType: String? = null

            // Loops until the decoder signals DECODE_DONE; each index returned is a position in
            // DescriptorFieldsBuilder's element list.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {

                    // required action
                    0 -> requiredActionString = decodeStringElement(descriptor, index)
                    // Nested objects are decoded with nullable serializers, so an explicit null in
                    // the input leaves the field null instead of failing.
                    1 -> requiredActionDeviceDataCollection = decodeNullableSerializableElement(descriptor, index, DeviceDataCollectionDTO.serializer().nullable)
                    2 -> requiredActionChallenge = decodeNullableSerializableElement(descriptor, index, ChallengeDetailsDTO.serializer().nullable)
                    3 -> requiredActionSession = decodeNullableSerializableElement(descriptor, index, SessionDTO.serializer().nullable)

                    // payment method
                    4 -> paymentMethodNickname = decodeStringElement(descriptor, index)
                    5 -> paymentMethodType = decodeStringElement(descriptor, index)
                    6 -> paymentMethodFullName = decodeStringElement(descriptor, index)
                    7 -> paymentMethodAccountNumber = decodeStringElement(descriptor, index)
                    8 -> paymentMethodCvn = decodeStringElement(descriptor, index)
                    9 -> paymentMethodBillingAddressId = decodeStringElement(descriptor, index)
                    10 -> paymentMethodBankName = decodeStringElement(descriptor, index)
                    11 -> paymentMethodId = decodeStringElement(descriptor, index)
                    12 -> paymentMethodCardLast4Digits = decodeStringElement(descriptor, index)
                    13 -> paymentMethodCurrencyCode = decodeStringElement(descriptor, index)
                    14 -> paymentMethodIsDefault= decodeBooleanElement(descriptor, index)
                    15 -> paymentMethodExpirationMonth= decodeIntElement(descriptor, index)
                    16 -> paymentMethodExpirationYear= decodeIntElement(descriptor, index)
                    17 -> paymentMethodIsTemporary= decodeBooleanElement(descriptor, index)
                    18 -> paymentMethodRoutingNumber= decodeStringElement(descriptor, index)
                    // Same nested-object decoding as index 3, but stored on the payment method
                    // rather than the required action.
                    19 -> paymentMethodSessionDTO= decodeNullableSerializableElement(descriptor, index, SessionDTO.serializer().nullable)
                    20 -> paymentMethodCurrency= decodeStringElement(descriptor, index)
                    21 -> paymentMethodBillingAddress= decodeNullableSerializableElement(descriptor, index, AddressDTO.serializer().nullable)
                    22 -> paymentMethodProviderType= decodeStringElement(descriptor, index)

                    // Ends decoding; this break leaves the while loop, not only the when.
                    CompositeDecoder.DECODE_DONE -> break
                }
            }

            // Built after the loop, so all four parts are known whatever order they arrived in.
            requiredAction = requiredActionOf(
                requiredActionString,
                requiredActionDeviceDataCollection,
                requiredActionChallenge,
                requiredActionSession,
            )

            // The payment method id gates the whole object: input with paymentMethodId "" or
            // without it yields a null paymentMethod even if nickname and card digits were read.
            if (!paymentMethodId.isNullOrEmpty()) {
                paymentMethod = PaymentMethodDTO(
                    nickname= paymentMethodNickname,
                    paymentType= paymentMethodType,
                    fullName= paymentMethodFullName,
                    accountNumber= paymentMethodAccountNumber,
                    cvn= paymentMethodCvn,
                    billingAddressId= paymentMethodBillingAddressId,
                    bankName= paymentMethodBankName,
                    paymentMethodId= paymentMethodId,
                    cardLast4Digits= paymentMethodCardLast4Digits,
                    currencyCode= paymentMethodCurrencyCode,
                    isDefault= paymentMethodIsDefault,
                    expirationMonth= paymentMethodExpirationMonth,
                    expirationYear= paymentMethodExpirationYear,
                    isTemporary= paymentMethodIsTemporary,
                    routingNumber= paymentMethodRoutingNumber,
                    session= paymentMethodSessionDTO,
                    currency= paymentMethodCurrency,
                    billingAddress= paymentMethodBillingAddress,
                    paymentProviderType= paymentMethodProviderType
                )
            }
            // Either nested value may be null; the outer object is returned whenever the structure
            // itself was read.
            AddPaymentChallengePossibilityDTO(
                requiredAction,
                paymentMethod,
            )
        }

    /**
     * Returns a RequiredActionDTO only for a non-empty action string; otherwise the device data,
     * challenge and session are discarded and null is returned.
     */
    private fun requiredActionOf(
        requiredActionString: String?,
        requiredActionDeviceDataCollection: DeviceDataCollectionDTO?,
        requiredActionChallenge: ChallengeDetailsDTO?,
        requiredActionSession: SessionDTO?,
    ): RequiredActionDTO? = if (!requiredActionString.isNullOrEmpty()) {
        // The session decoded from element "intent" is passed as the intent parameter, matching
        // the descriptor's name for index 3.
        RequiredActionDTO(
            requiredActionString,
            requiredActionDeviceDataCollection,
            requiredActionChallenge,
            intent = requiredActionSession,
        )
    } else {
        null
    }

}
