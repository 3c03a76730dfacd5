package o

@Suppress("FunctionName")
fun PairRecorderFactory(): (QueueFile.ElementInputStream, readElement) -> Any =
    object : (QueueFile.ElementInputStream, readElement) -> Any {
        // Builds a new PairRecorder on every call from the proxy's FeatureFlags.
        override fun invoke(proxy: QueueFile.ElementInputStream, params: readElement): Any =
            PairRecorder(proxy.get(FeatureFlags::class, null, null) as FeatureFlags)
    }
