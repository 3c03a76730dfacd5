/*
 * Turns one flat serialized object into two optional parts: a required payment action and a
 * submitted order. The descriptor lists thirteen elements, and deserialize reads them by index
 * into local nullable variables. Two private builders then decide whether each part exists.
 * Serialize produces no output.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import com.jaldara.emea.order_kmm.data.vo.ServiceTimeDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubmitOrderChallengePossibilityDTOSerializer: KSerializer<SubmitOrderChallengePossibilityDTO> {
	/**
	 * Element positions 0 to 12 are the indices that deserialize matches on. Reordering or
	 * inserting an element here shifts those indices, and values would land in the wrong
	 * variables. Indices 0 to 8 feed the required action and 9 to 12 feed the order.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SubmitOrderChallengePossibility") {
		element("requiredAction", String.serializer().descriptor)
		element("deviceDataCollection", DeviceDataCollectionDTO.serializer().descriptor)
		element("challenge", ChallengeDetailsDTO.serializer().descriptor)
		element("hostedPayment", HostedPaymentDetailsDTO.serializer().descriptor)
		element("intent", SessionDTO.serializer().descriptor)
		element("paymentMethodId", String.serializer().descriptor)
		element("amount", Int.serializer().descriptor)
		element("autoReloadProfileVO", AutoReloadProfileDTO.serializer().descriptor)
		element("card", Card.serializer().descriptor)

		element("orderToken", String.serializer().descriptor)
		element("storeNumber", Int.serializer().descriptor)
		element("serviceTime", ServiceTimeDTO.serializer().descriptor)
		element("deliveryId", String.serializer().descriptor)
	}

	override fun deserialize(decoder: Decoder): SubmitOrderChallengePossibilityDTO {
		// The composite decoder opened here must be closed by endStructure after the loop, once
		// every element has been read.
		val dec = decoder.beginStructure(descriptor)

		// Every slot starts as null, so a key missing from the input stays null. Amount and
		// storeNumber are Int? so that an absent number can be told apart from a real 0.
		var requiredAction: String? = null
		var deviceDataCollection: DeviceDataCollectionDTO? = null
		var challenge: ChallengeDetailsDTO? = null
		var hostedPayment: HostedPaymentDetailsDTO? = null
		var intent: SessionDTO? = null
		var paymentMethodId: String? = null
		var amount: Int? = null
		var autoReloadProfileVO: AutoReloadProfileDTO? = null
		var card: Card? = null

		var orderToken: String? = null
		var storeNumber: Int? = null
		var serviceTime: ServiceTimeDTO? = null
		var deliveryId: String? = null

		// Elements arrive in whatever order the decoder yields them, and DECODE_DONE ends the
		// loop. If a key appears twice, the later value overwrites the earlier one.
		loop@ while (true) {
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop

				// Strings and ints are read as non-null primitives. The nested objects use
				// nullable serializers, so an explicit null in the input is accepted for them.
				0 -> requiredAction = dec.decodeStringElement(descriptor, index)
				1 -> deviceDataCollection = dec.decodeNullableSerializableElement(descriptor, index, DeviceDataCollectionDTO.serializer().nullable)
				2 -> challenge = dec.decodeNullableSerializableElement(descriptor, index, ChallengeDetailsDTO.serializer().nullable)
				3 -> hostedPayment = dec.decodeNullableSerializableElement(descriptor, index, HostedPaymentDetailsDTO.serializer().nullable)
				4 -> intent = dec.decodeNullableSerializableElement(descriptor, index, SessionDTO.serializer().nullable)
				5 -> paymentMethodId = dec.decodeStringElement(descriptor, index)
				6 -> amount = dec.decodeIntElement(descriptor, index)
				7 -> autoReloadProfileVO = dec.decodeNullableSerializableElement(descriptor, index, AutoReloadProfileDTO.serializer().nullable)
				8 -> card = dec.decodeNullableSerializableElement(descriptor, index, Card.serializer().nullable)

				9 -> orderToken = dec.decodeStringElement(descriptor, index)
				10 -> storeNumber = dec.decodeIntElement(descriptor, index)
				11 -> serviceTime = dec.decodeNullableSerializableElement(descriptor, index, ServiceTimeDTO.serializer().nullable)
				12 -> deliveryId = dec.decodeStringElement(descriptor, index)
			}
		}

		dec.endStructure(descriptor)
		// Either part can come out null independently. For example, requiredAction "" with
		// orderToken "abc" and storeNumber 12 gives a null required action and a present order.
		return SubmitOrderChallengePossibilityDTO(
			requiredActionOf(requiredAction, deviceDataCollection, challenge, hostedPayment, intent, paymentMethodId, amount, autoReloadProfileVO, card),
			submitOrderOf(orderToken, storeNumber, serviceTime, deliveryId)
		)
	}

	override fun serialize(encoder: Encoder, value: SubmitOrderChallengePossibilityDTO) {
		// Intentionally writes nothing
	}

	// A required action only exists when its type string is present and non-empty
	private fun SubmitOrderChallengePossibilityDTOSerializer.requiredActionOf(
	requiredAction: String?,
	deviceDataCollection: DeviceDataCollectionDTO?,
	challenge: ChallengeDetailsDTO?,
	hostedPayment: HostedPaymentDetailsDTO?,
	intent: SessionDTO?,
	paymentMethodId: String?,
	amount: Int?,
	autoReloadProfileVO: AutoReloadProfileDTO?,
	card: Card?
): RequiredActionDTO? = if (requiredAction.isNullOrEmpty()) {
		null
	} else {
		// After the isNullOrEmpty check, requiredAction is smart-cast to non-null. All other
		// fields are passed as read, and any of them may still be null.
		RequiredActionDTO(requiredAction, deviceDataCollection, challenge, hostedPayment, intent, paymentMethodId, amount, autoReloadProfileVO, card)
	}

	// A submitted order needs both a non-empty order token and a store number
	private fun SubmitOrderChallengePossibilityDTOSerializer.submitOrderOf(
		orderToken: String?,
		storeNumber: Int?,
		serviceTime: ServiceTimeDTO?,
		deliveryId: String?
	): SubmitOrderDTO? = if (!orderToken.isNullOrEmpty() && storeNumber != null) {
		// Only null is rejected for storeNumber, so storeNumber 0 with orderToken "abc" still
		// builds an order. The optional serviceTime and deliveryId pass through even when null.
		SubmitOrderDTO(orderToken, storeNumber, serviceTime, deliveryId)
	} else {
		null
	}

}
