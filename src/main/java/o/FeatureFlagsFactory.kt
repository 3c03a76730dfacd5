package o

@Suppress("FunctionName")
fun FeatureFlagsProvider(): (QueueFile.ElementInputStream, readElement) -> FeatureFlags =
    object : (QueueFile.ElementInputStream, readElement) -> FeatureFlags {
        // The tweak is read on each call and passed to create with the app context.
        override fun invoke(proxy: QueueFile.ElementInputStream, params: readElement): FeatureFlags =
            FeatureFlags.create(
                proxy.applicationContext(),
                TweakRegistry.starsInOrderJourney()
            )
    }
