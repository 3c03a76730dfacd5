package o

class GeofencingEventFactory : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unlike the object factories, each instance of this class is a separate factory.
        return createGeofencingEvent(p1 as ElementInputStream, p2 as DefinitionParameters)
    }

    private fun createGeofencingEvent(
        inputStream: ElementInputStream,
        element: DefinitionParameters
    ): LocationFlowSource {
        // The event depends only on the resolved LatestLocationSource; a missing binding
        // fails the cast.
        return LocationFlowSource(inputStream.readElement(LatestLocationSource::class, null, null) as LatestLocationSource)
    }
}
