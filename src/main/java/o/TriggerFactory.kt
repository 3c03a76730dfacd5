/*
 * Creates a CurrentLocationProvider from the LatestLocationSource found in the lookup, giving a
 * new provider on each call.
 */
package o

import o.CurrentLocationProvider as InitialTrigger

class TriggerFactory : (Any?, Any?) -> Any? {

    /**
     * Both casts run before any lookup, so arguments of the wrong type throw ClassCastException
     * first.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createTrigger(p1 as ElementInputStream, p2 as DefinitionParameters)
    }

    /**
     * InitialTrigger takes the same LatestLocationSource binding that LocationFlowSource
     * resolves.
     */
    private fun createTrigger(inputStream: ElementInputStream, element: DefinitionParameters) = InitialTrigger(inputStream.readElement(LatestLocationSource::class, null, null) as LatestLocationSource)
}
