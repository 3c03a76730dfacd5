/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a PlaceIdHolder; invoke
 * forwards to placeId, ignoring ReadElement.
 */
package o

class AddressComponent5PlaceId :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return placeId(p1, p2)
    }

    fun placeId(
        element: ElementInputStream,
        reader: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = element.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return PlaceIdHolder(uiState = baseObject)
    }
}
