/*
 * A recorder that ignores every call, standing in while tracing is unregistered.
 */
package o

class NoOpTraceRecorder : TraceRecorder {
    override fun begin() {}

    override fun write(events: List<TraceEvent>) {}

    override fun flush() {}

    override fun close() {}
}
