/*
 * Builds a LatestLocationSource by resolving LocationSource2 from the lookup and wrapping it in
 * LocationStateHolder.
 */
package o

import o.LocationStateHolder as DefaultLastLocationRequestBuilder

object LastLocationBuilderFactory : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createLastLocationBuilder(p1 as ElementInputStream, p2 as DefinitionParameters)
    }

    private fun createLastLocationBuilder(
        inputStream: ElementInputStream,
        element: DefinitionParameters,
    ): LatestLocationSource {
        // A result that is not a LocationSource2 fails this cast with ClassCastException.
        val httpClientFactory = inputStream.readElement(LocationSource2::class, null, null) as LocationSource2
        return DefaultLastLocationRequestBuilder(httpClientFactory)
    }
}
