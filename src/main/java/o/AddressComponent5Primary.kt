/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a PrimaryText; invoke forwards
 * to primary, ignoring ReadElement.
 */
package o

class AddressComponent5Primary :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return primary(p1, p2)
    }

    fun primary(
        fragment: ElementInputStream,
        value: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = fragment.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return PrimaryText(uiState = baseObject)
    }
}
