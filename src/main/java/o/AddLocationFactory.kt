package o

import kotlin.jvm.internal.Lambda

/**
 * Factory creating an [addLocation] instance.
 */
class AddLocationFactory : Lambda<Any?>(2), (ElementInputStream, readElement) -> Any? {

    /**
     * p1 and p2 are both ignored. Every call builds a new addLocation, so no instance is shared
     * between injections.
     */
    override fun invoke(p1: ElementInputStream, p2: readElement): Any? = createAddLocation(p1, p2)

    /**
     * Creates an [addLocation] instance.
     * @param provider of the injection, not used.
     * @param parameters of the injection, not used.
     * @returns created instance.
     */
    fun createAddLocation(provider: ElementInputStream, parameters: readElement): Any? = addLocation()

}
