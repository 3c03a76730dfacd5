/*
 * Wraps the PaymentMethodStore read from the ElementInputStream in a Deinitializer; invoke
 * forwards to deinit, and ReadElement goes unused.
 */
package o

class AddressComponent5Deinitialize :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return deinit(p1, p2)
    }

    fun deinit(
        fragment: ElementInputStream,
        element: ReadElement
    ): Any {
        // No qualifier or seed is passed; a null or mistyped result makes the cast throw.
        val baseObject = fragment.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        ) as PaymentMethodStore
        return Deinitializer(uiState = baseObject)
    }
}
