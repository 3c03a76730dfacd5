/*
 * Each collectLocation call writes EventSink.Stub.Alternate to the interval's event sink.
 */
package o

private class IconCompatCollector(private val interval: TimeInterval) {

    suspend fun collectLocation() {
        interval.eventSink()
            .write(EventSink.Stub.Alternate)
    }
}
