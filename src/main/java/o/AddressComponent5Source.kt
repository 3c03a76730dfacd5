/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a SourceHolder; invoke forwards
 * to source, and ReadElement goes unused.
 */
package o

class AddressComponent5Source :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return source(element = p1, reader = p2)
    }

    fun source(
        element: ElementInputStream,
        reader: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = element.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return SourceHolder(uiState = baseObject)
    }
}
