/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in an AddressComponents; invoke
 * forwards to components, ignoring ReadElement.
 */
package o

class AddressComponent5Components :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return components(p1, p2)
    }

    fun components(fragment: ElementInputStream, reader: ReadElement): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = fragment.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return AddressComponents(uiState = baseObject)
    }
}
