/*
 * Builds a factory that wraps the FeatureFlags looked up from the proxy in a new PairRecorder.
 */
package o

@Suppress("FunctionName")
fun PairRecorderFactory(): (ElementInputStream, readElement) -> Any =
    object : (ElementInputStream, readElement) -> Any {
        override fun invoke(proxy: ElementInputStream, params: readElement): Any =
            PairRecorder(proxy.get(FeatureFlags::class, null, null) as FeatureFlags)
    }
