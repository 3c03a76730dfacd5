/*
 * Wraps a PaymentMethodStore resolved from the Scope in a new AddressComponent.Builder; invoke
 * only forwards here.
 */
package o

class AddressBuilderMapper : (Scope, ParameterDefinition) -> AddressComponent.Builder {
    override fun invoke(stream: Scope, element: ParameterDefinition): AddressComponent.Builder =
        createAddressBuilder(stream, element)

    fun createAddressBuilder(stream: Scope, element: ParameterDefinition): AddressComponent.Builder {
        // A null or wrongly typed result makes this cast throw.
        val state = stream.resolve(PaymentMethodStore::class, null, null) as PaymentMethodStore
        return AddressComponent.Builder(state)
    }
}
