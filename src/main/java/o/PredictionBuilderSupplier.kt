/*
 * Deferred factory for AutocompletePrediction.Builder: every invoke resolves seven dependencies
 * from the Scope it was created with and constructs a new builder from them.
 */
package o

internal class PredictionBuilderSupplier(private val stream: Scope) : () -> AutocompletePrediction.Builder {
    override fun invoke(): AutocompletePrediction.Builder = createBuilder()

    fun createBuilder(): AutocompletePrediction.Builder {
        val predictionSource = stream.resolve(PredictionSource::class, null, null) as PredictionSource
        val secondaryTextProvider = stream.resolve(SecondaryTextProvider::class, null, null) as SecondaryTextProvider
        // How this builder is made is left to whatever the Scope has registered for
        // AddressComponent.Builder.
        val addressBuilder = stream.resolve(AddressComponent.Builder::class, null, null) as AddressComponent.Builder
        val plusCodeSchema = stream.resolve(PlusCodeSchema::class, null, null) as PlusCodeSchema
        val cameraPositionHolder = stream.resolve(CameraPositionHolder::class, null, null) as CameraPositionHolder
        val accountInfo = stream.resolve(AccountInfo::class, null, null) as AccountInfo
        // GeofenceTransition is resolved inline, after accountInfo, but sits sixth among the
        // arguments; the order must match the constructor.
        return AutocompletePrediction.Builder(
            predictionSource,
            secondaryTextProvider,
            addressBuilder,
            plusCodeSchema,
            cameraPositionHolder,
            stream.resolve(GeofenceTransition::class, null, null) as GeofenceTransition,
            accountInfo
        )
    }
}
