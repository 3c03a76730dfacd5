/*
 * Resolves a PaymentMethodStore from the Scope and wraps it in a new FullTextProvider; invoke only
 * delegates.
 */
package o

class FullTextMapper : (Scope, ParameterDefinition) -> FullTextProvider {
    override fun invoke(stream: Scope, element: ParameterDefinition): FullTextProvider = createFullText(stream, element)

    fun createFullText(stream: Scope, element: ParameterDefinition): FullTextProvider {
        // A null or mistyped result makes this cast throw.
        val state = stream.resolve(PaymentMethodStore::class, null, null) as PaymentMethodStore
        return FullTextProvider(state)
    }
}
