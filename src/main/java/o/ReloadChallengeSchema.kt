/*
 * Lists the eleven elements of the ReloadChallengePossibility structure and is passed as the
 * builderAction when that serializer's descriptor is built. invoke just runs defineSchema on the
 * given builder.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeDetailsDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataCollectionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

internal object ReloadChallengeSchema : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        defineSchema(builder)
    }

    fun defineSchema(builder: ClassSerialDescriptorBuilder) {
        with(builder) {
            // Element order sets the indices 0 to 10 that
            // ReloadChallengePossibilitySerializer.readDto matches on. Inserting, removing or
            // reordering lines here shifts which variable each value lands in. The names are the
            // keys read from input, and each element has no annotations and is marked required.
            element("requiredAction", String.serializer().descriptor, emptyList(), isOptional = false)
            element("deviceDataCollection", DeviceDataCollectionDTO.serializer().descriptor, emptyList(), isOptional = false)
            element("challenge", ChallengeDetailsDTO.serializer().descriptor, emptyList(), isOptional = false)
            element("intent", SessionDTO.serializer().descriptor, emptyList(), isOptional = false)
            element("cardId", String.serializer().descriptor, emptyList(), isOptional = false)
            element("balance", Double.serializer().descriptor, emptyList(), isOptional = false)
            element("balanceDate", String.serializer().descriptor, emptyList(), isOptional = false)
            element("balanceCurrencyCode", String.serializer().descriptor, emptyList(), isOptional = false)
            // The cardNumber key and the redirectUrl key fill the serializer's cardNumberSuffix
            // and cardRedirectUrl.
            element("cardNumber", String.serializer().descriptor, emptyList(), isOptional = false)
            element("redirectUrl", String.serializer().descriptor, emptyList(), isOptional = false)
            element("doRedirect", Boolean.serializer().descriptor, emptyList(), isOptional = false)
        }
    }
}
