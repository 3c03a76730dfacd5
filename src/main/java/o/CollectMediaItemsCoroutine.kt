/*
 * Collects the interval's media item flow, storing each emitted pair through PairValueCollector.
 */
package o

suspend fun collectMediaItems(interval: TimeInterval) {
    interval.mediaItemFlow().collect(PairValueCollector(interval))
}
