/*
 * Reads a PaymentMethodStore and then a Callbacks from the ElementInputStream and pairs them in a
 * TypesHolder; invoke forwards to loadCallbacks, and the ReadElement argument goes unused.
 */
package o

class AddressComponent5Callbacks :
    Function2<ElementInputStream, ReadElement, Any> {
    override fun invoke(p1: ElementInputStream, p2: ReadElement): Any {
        return loadCallbacks(element = p1, reader = p2)
    }

    fun loadCallbacks(element: ElementInputStream, reader: ReadElement): Any {
        val baseObject: Any? = element.readValue(
            KlassList = PaymentMethodStore::class,
            lambda = null,
            seed = null
        )
        val baseObjectB = element.readValue(
            KlassList = Callbacks::class,
            lambda = null,
            seed = null
        ) as Callbacks
        // The store is cast only after both reads, so a null or mistyped store throws here.
        val baseObjectS = baseObject as PaymentMethodStore
        return TypesHolder(baseObjectS, baseObjectB)
    }
}
