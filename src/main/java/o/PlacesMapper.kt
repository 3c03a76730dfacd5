/*
 * Creates a Places from a TextModuleData, an R.raw and a CameraStrategy, each resolved from the
 * Scope by type alone, in the order they are passed.
 */
package o

class PlacesMapper : (Scope, ParameterDefinition) -> Places {
    override fun invoke(stream: Scope, element: ParameterDefinition): Places = createPlaces(stream, element)

    fun createPlaces(stream: Scope, element: ParameterDefinition): Places {
        return Places(
            stream.resolve(TextModuleData::class, null, null) as TextModuleData,
            stream.resolve(R.raw::class, null, null) as R.raw,
            stream.resolve(CameraStrategy::class, null, null) as CameraStrategy
        )
    }
}
