/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a ShortNameHolder; invoke
 * forwards to shortName, and ReadElement goes unused.
 */
package o

class AddressComponent5ShortName :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return shortName(p1, p2)
    }

    fun shortName(
        fragment: ElementInputStream,
        value: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = fragment.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return ShortNameHolder(uiState = baseObject)
    }
}
