/*
 * Builds a factory whose every call creates FeatureFlags from the application context and the
 * starsInOrderJourney tweak held in TweakRegistry.
 */
package o

@Suppress("FunctionName")
fun FeatureFlagsProvider(): (ElementInputStream, readElement) -> FeatureFlags =
    object : (ElementInputStream, readElement) -> FeatureFlags {
        override fun invoke(proxy: ElementInputStream, params: readElement): FeatureFlags =
            FeatureFlags.create(
                proxy.applicationContext(),
                TweakRegistry.starsInOrderJourney
            )
    }
