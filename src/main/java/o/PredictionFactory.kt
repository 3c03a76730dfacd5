/*
 * Returns a PredictionBuilderSupplier over the Scope; nothing is resolved until that supplier is
 * called, and each call repeats the lookups.
 */
package o

internal object PredictionFactory : (Scope, ParameterDefinition) -> () -> AutocompletePrediction.Builder {
    override fun invoke(stream: Scope, element: ParameterDefinition): () -> AutocompletePrediction.Builder =
        createSupplier(stream, element)

    fun createSupplier(stream: Scope, element: ParameterDefinition): () -> AutocompletePrediction.Builder =
        PredictionBuilderSupplier(stream)
}
