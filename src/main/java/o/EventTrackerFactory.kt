/*
 * Builds a factory that creates a new AnalyticsTracker on each call. Two dependencies are fetched
 * from the proxy by class at once, while four proxy values are wrapped in lazy and load only on
 * first read.
 */
package o

@Suppress("FunctionName")
fun EventTrackerProvider(): (ElementInputStream, readElement) -> EventTracker =
    object : (ElementInputStream, readElement) -> EventTracker {
        override fun invoke(proxy: ElementInputStream, params: readElement): EventTracker =
            AnalyticsTracker(
                proxy.applicationContext(),
                lazy { proxy.saveState() },
                lazy { proxy.loadPriceLevel() },
                lazy { proxy.loadFourth() },
                lazy { proxy.loadFifth() },
                proxy.get(TrackerDependency::class, null, null) as TrackerDependency,
                proxy.get(SettingsSnapshot::class, null, null) as SettingsSnapshot,
            )
    }
