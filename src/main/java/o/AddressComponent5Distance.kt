/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a DistanceMeters; invoke
 * forwards to distance, and ReadElement goes unused.
 */
package o

class AddressComponent5Distance :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return distance(element = p1, reader = p2)
    }

    fun distance(
        element: ElementInputStream,
        reader: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = element.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return DistanceMeters(uiState = baseObject)
    }
}
