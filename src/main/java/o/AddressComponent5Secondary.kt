/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a SecondaryText; invoke
 * forwards to loadState, and ReadElement goes unused.
 */
package o

class AddressComponent5Secondary :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return loadState(p1, p2)
    }

    fun loadState(
        element: ElementInputStream,
        reader: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = element.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return SecondaryText(uiState = baseObject)
    }
}
