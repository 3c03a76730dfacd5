/*
 * Each collectLocation call writes EventSink.Stub.Primary to the interval's event sink.
 */
package o

private class TriggeringLocationCollector(private val interval: TimeInterval) {

    suspend fun collectLocation() {
        interval
            .eventSink()
            .write(EventSink.Stub.Primary)
    }
}
