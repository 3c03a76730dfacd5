package o

object LocationRequestFactory : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments are cast first, so wrong types fail here with ClassCastException.
        return createLocationRequest(p1 as ElementInputStream, p2 as DefinitionParameters)
    }

    private fun createLocationRequest(
        inputStream: ElementInputStream,
        element: DefinitionParameters,
    ): AppCenterErrorReporter {
        // Every call builds a new ClientBuilder, so no client is shared between
        // requests.
        return ClientBuilder().createLocationRequest()
    }
}
