package o

@Suppress("FunctionName")
fun GranularityProvider(): (QueueFile.ElementInputStream, readElement) -> Granularity =
    object : (QueueFile.ElementInputStream, readElement) -> Granularity {
        override fun invoke(proxy: QueueFile.ElementInputStream, params: readElement): Granularity {
            // Always returns NONE and never reads the proxy or params.
            return Granularity.NONE
        }
    }
