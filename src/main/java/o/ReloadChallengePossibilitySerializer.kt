/*
 * Decodes a flat structure of eleven fields into a ReloadChallengePossibilityDTO, using the
 * element layout that ReloadChallengeSchema adds to the descriptor. deserialize hands off to
 * readDto. readDto gathers each field by its element index into a local variable, then folds the
 * first four into a RequiredActionDTO and the other seven into a CardBalanceDTO. Each of those two
 * parts becomes null when its key string (requiredAction or cardId) is null or empty. serialize
 * hands off to encodeDto.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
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

@OptIn(ExperimentalSerializationApi::class)
object ReloadChallengePossibilitySerializer : KSerializer<ReloadChallengePossibilityDTO> {
    override fun serialize(encoder: Encoder, value: ReloadChallengePossibilityDTO) {
        encodeDto(encoder, value)
    }

    /**
     * Element indices come from the order in which ReloadChallengeSchema adds elements, and
     * readDto's index cases 0 to 10 depend on that order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "ReloadChallengePossibility",
        builderAction = ReloadChallengeSchema
    )

    // Writes nothing to the encoder.
    fun encodeDto(encoder: Encoder, value: ReloadChallengePossibilityDTO) = Unit

    override fun deserialize(decoder: Decoder): ReloadChallengePossibilityDTO {
        return readDto(decoder)
    }

    fun readDto(decoder: Decoder): ReloadChallengePossibilityDTO {
        return decoder.decodeStructure(descriptor) {
            // A field that is absent from the input keeps its starting value, null or false,
            // because nothing checks that every element was read. A field that appears twice keeps
            // its last value.
            var requiredAction: String? = null
            var deviceDataCollection: DeviceDataCollectionDTO? = null
            var challengeDetails: ChallengeDetailsDTO? = null
            var sessionIntent: SessionDTO? = null
            var cardId: String? = null
            var balance: Double? = null
            var balanceDate: String? = null
            var balanceCurrencyCode: String? = null
            var cardNumberSuffix: String? = null
            var cardRedirectUrl: String? = null
            var doRedirect = false
            // Reads elements in whatever order the decoder reports them, until DECODE_DONE ends
            // the loop.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> requiredAction = decodeStringElement(descriptor, index)
                    1 -> deviceDataCollection = decodeNullableSerializableElement(descriptor, index, DeviceDataCollectionDTO.serializer().nullable)
                    2 -> challengeDetails = decodeNullableSerializableElement(descriptor, index, ChallengeDetailsDTO.serializer().nullable)
                    3 -> sessionIntent = decodeNullableSerializableElement(descriptor, index, SessionDTO.serializer().nullable)
                    4 -> cardId = decodeStringElement(descriptor, index)
                    5 -> balance = decodeDoubleElement(descriptor, index)
                    6 -> balanceDate = decodeStringElement(descriptor, index)
                    7 -> balanceCurrencyCode = decodeStringElement(descriptor, index)
                    // Schema element 8 is named cardNumber and element 9 is named redirectUrl, and
                    // their strings land in these differently named locals.
                    8 -> cardNumberSuffix = decodeStringElement(descriptor, index)
                    9 -> cardRedirectUrl = decodeStringElement(descriptor, index)
                    10 -> doRedirect = decodeBooleanElement(descriptor, index)
                }
            }
            // The DTO is assembled only after the loop, so the order of fields in the input has no
            // effect on the result.
            ReloadChallengePossibilityDTO(
                createRequiredAction(
                    requiredAction,
                    deviceDataCollection,
                    challengeDetails,
                    sessionIntent
                ),
                buildCardBalance(
                    cardId,
                    balance,
                    balanceDate,
                    balanceCurrencyCode,
                    cardNumberSuffix,
                    cardRedirectUrl,
                    doRedirect
                )
            )
        }
    }

    private fun buildCardBalance(
        cardId: String?,
        balance: Double?,
        balanceDate: String?,
        balanceCurrencyCode: String?,
        cardNumberSuffix: String?,
        cardRedirectUrl: String?,
        doRedirect: Boolean?
    ): CardBalanceDTO? {
        // For example, a missing or "" cardId gives null even when balance and the other card
        // fields were read. A cardId of "A1" with no balanceDate gives a balance whose balanceDate
        // is "".
        return if (cardId.isNullOrEmpty()) {
            null
        } else {
            // cardRedirectUrl is passed on as nullable, while the missing strings become "".
            // doRedirect is never null when called from readDto, which starts it at false.
            CardBalanceDTO(
                cardId,
                NullDefaults.orZero(balance),
                balanceDate.orEmpty(),
                balanceCurrencyCode.orEmpty(),
                cardNumberSuffix.orEmpty(),
                cardRedirectUrl,
                doRedirect
            )
        }
    }

    private fun createRequiredAction(
        requiredAction: String?,
        deviceDataCollection: DeviceDataCollectionDTO?,
        challengeDetails: ChallengeDetailsDTO?,
        sessionIntent: SessionDTO?
    ): RequiredActionDTO? {
        // With requiredAction empty or missing, any decoded deviceDataCollection, challenge and
        // intent are dropped along with it.
        return if (requiredAction.isNullOrEmpty()) {
            null
        } else {
            RequiredActionDTO(
                requiredAction = requiredAction,
                deviceDataCollection = deviceDataCollection,
                challenge = challengeDetails,
                intent = sessionIntent
            )
        }
    }
}
