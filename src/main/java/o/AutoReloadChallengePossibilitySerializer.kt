/*
 * Turns one flat structured input into an AutoReloadChallengePossibilityDTO by reading its 23
 * elements into local variables and then splitting them into two optional nested objects. The
 * descriptor is built from the shared element list, and decodeChallengePossibility resolves each
 * element by the index that list assigns. After the loop, the first four values become a
 * RequiredActionDTO via buildRequiredAction and the rest an AutoReloadProfileDTO, each kept only
 * when its key string is non-null and non-empty.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Holds no mutable state; the descriptor is built once when the object initialises and is shared
 * by every call.
 */
object AutoReloadChallengePossibilitySerializer :
    KSerializer<AutoReloadChallengePossibilityDTO> {
    /**
     * Serial name AutoReloadChallengePossibility with elements in builder order; the same
     * descriptor is passed to decodeStructure and every decode call, so the indices it returns
     * refer to that order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("AutoReloadChallengePossibility", builderAction = fullAutoReloadChallengePossibilityDescriptorBuilderSerial)

    /**
     * Delegates to encodeChallengePossibility, so whatever that method writes is all the encoder
     * receives.
     */
    override fun serialize(encoder: Encoder, value: AutoReloadChallengePossibilityDTO) =
        encodeChallengePossibility(encoder, value)

    /**
     * Delegates to decodeChallengePossibility, which is also public and can be called with a
     * Decoder directly.
     */
    override fun deserialize(decoder: Decoder): AutoReloadChallengePossibilityDTO =
        decodeChallengePossibility(decoder)

    /**
     * Groups the four required-action values into one object, or returns null when there is no
     * action string to anchor them.
     */
    private fun buildRequiredAction(
        requiredAction: String?,
        deviceDataCollection: DeviceDataCollectionDTO?,
        challenge: ChallengeDetailsDTO?,
        intent: SessionDTO?
        ): RequiredActionDTO? {
        val rAction = when {
            // A null or empty action discards the other three values, e.g. requiredAction "" with
            // a decoded challenge still returns null.
            requiredAction.isNullOrEmpty() -> null
            else -> RequiredActionDTO(
                requiredAction = requiredAction,
                deviceDataCollection = deviceDataCollection,
                challenge = challenge,
                intent = intent,
            )
        }

        return rAction
    }

    // Encoding is not supported: nothing is written.
    @Suppress("UNUSED_PARAMETER")
    fun encodeChallengePossibility(encoder: Encoder, value: AutoReloadChallengePossibilityDTO) {
    }

    /**
     * decodeStructure opens the structure, runs this block and closes it, returning the DTO built
     * at the end of the block.
     */
    fun decodeChallengePossibility(decoder: Decoder): AutoReloadChallengePossibilityDTO = decoder.decodeStructure(descriptor) {
        // Reference fields start null and stay null when their element never appears in the input.
        var requiredAction: String? = null
        var deviceDataCollection: DeviceDataCollectionDTO? = null
        var challenge: ChallengeDetailsDTO? = null
        var intent: SessionDTO? = null
        var autoReloadId : String? = null
        var cardId : String? = null
        var autoReloadType : String? = null
        var status : String? = null
        // Numeric and boolean fields need non-null starting values; these reach the profile when
        // an element is absent, e.g. no acceptTerms leaves true and no day leaves 0.
        var day = 0
        var triggerAmount: Double = 0.0
        var amount: Double = 0.0
        var paymentMethodId : String? = null
        var paymentType : String? = null
        var fullName : String? = null
        var accountNumber : String? = null
        var cvn : String? = null
        var expirationMonth = 0
        var expirationYear = 0
        var acceptTerms = true
        var scheme : String? = null
        var redirectUrl : String? = null
        var doRedirect = false
        var currency: String? = null

        // Elements arrive in whatever order the input gives them until DECODE_DONE; a repeated
        // element overwrites the earlier value, and an index with no branch assigns nothing
        // because the when has no else.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // String elements use decodeStringElement, so a variable stays null only when its
                // element is missing.
                0 -> requiredAction = decodeStringElement(descriptor, index)
                // The three nested objects use nullable serializers, so an explicit null value in
                // the input leaves the variable null.
                1 -> deviceDataCollection = decodeNullableSerializableElement(descriptor, index, DeviceDataCollectionDTO.serializer().nullable)
                2 -> challenge = decodeNullableSerializableElement(descriptor, index, ChallengeDetailsDTO.serializer().nullable)
                3 -> intent = decodeNullableSerializableElement(descriptor, index, SessionDTO.serializer().nullable)
                4 -> autoReloadId = decodeStringElement(descriptor, index)
                5 -> cardId = decodeStringElement(descriptor, index)
                6 -> autoReloadType = decodeStringElement(descriptor, index)
                7 -> status = decodeStringElement(descriptor, index)
                8 -> day = decodeIntElement(descriptor, index)
                9 -> triggerAmount = decodeDoubleElement(descriptor, index)
                10 -> amount = decodeDoubleElement(descriptor, index)
                11 -> paymentMethodId = decodeStringElement(descriptor, index)
                12 -> paymentType = decodeStringElement(descriptor, index)
                13 -> fullName = decodeStringElement(descriptor, index)
                14 -> accountNumber = decodeStringElement(descriptor, index)
                15 -> cvn = decodeStringElement(descriptor, index)
                16 -> expirationMonth = decodeIntElement(descriptor, index)
                17 -> expirationYear = decodeIntElement(descriptor, index)
                18 -> acceptTerms = decodeBooleanElement(descriptor, index)
                19 -> scheme = decodeStringElement(descriptor, index)
                20 -> redirectUrl = decodeStringElement(descriptor, index)
                21 -> doRedirect = decodeBooleanElement(descriptor, index)
                22 -> currency = decodeStringElement(descriptor, index)
            }
        }

        // Both nested parts are optional: input with neither a required action nor an autoReloadId
        // still yields a DTO whose challenge and autoReloadProfileVO are both null.
        AutoReloadChallengePossibilityDTO(
            challenge = buildRequiredAction(
                requiredAction = requiredAction,
                deviceDataCollection = deviceDataCollection,
                challenge = challenge,
                intent = intent
                ),
            autoReloadProfileVO = when {
                // The profile exists only when autoReloadId is non-empty; otherwise the other
                // eighteen decoded profile values are dropped, e.g. a card and amount with a
                // missing autoReloadId give a null profile.
                autoReloadId.isNullOrEmpty() -> null
                else -> AutoReloadProfileDTO(
                    autoReloadId = autoReloadId,
                    cardId = cardId,
                    autoReloadType = autoReloadType,
                    status = status,
                    day = day,
                    triggerAmount = triggerAmount,
                    amount = amount,
                    paymentMethodId = paymentMethodId,
                    paymentType = paymentType,
                    fullName = fullName,
                    accountNumber = accountNumber,
                    cvn = cvn,
                    expirationMonth = expirationMonth,
                    expirationYear = expirationYear,
                    acceptTerms = acceptTerms,
                    scheme = scheme,
                    redirectUrl = redirectUrl,
                    doRedirect = doRedirect,
                    currency = currency
                    )
            }
        )
    }
}
