/*
 * Builds a factory that always returns Granularity.NONE without consulting the proxy or its
 * parameters.
 */
package o

@Suppress("FunctionName")
fun GranularityProvider(): (ElementInputStream, readElement) -> Granularity =
    object : (ElementInputStream, readElement) -> Granularity {
        override fun invoke(proxy: ElementInputStream, params: readElement): Granularity {
            return Granularity.NONE
        }
    }
