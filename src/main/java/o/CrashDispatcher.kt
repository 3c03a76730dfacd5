/*
 * Writes each serialized record to a BatchWriter, and only when the write is accepted does it
 * react by record type. View records are stored as the last event, while action, resource, error
 * and long-task records are passed to the monitor with a URL and event kind.
 */
package o

class CrashDispatcher(
    private val serializer: EventSerializer<Any>,
    private val sdkCore: WritableSdkCore
) : EventWriter<Any> {
    override fun write(
        writer: BatchWriter,
        crash: Any
    ): Boolean {
        val data =
            serializer.serializeToBytes(crash, sdkCore.getBytes())
                ?: return false
        // Locking on this keeps each write and its dispatch together, so concurrent callers cannot
        // interleave them.
        synchronized(this) {
            return writer.write(data, null).also { accepted ->
                if (accepted) dispatch(crash, data)
            }
        }
    }

    fun dispatch(
        crash: Any,
        data: ByteArray
    ) {
        when (crash) {
            is ViewRecord -> writeBytes(data)
            is ActionRecord -> reportError(crash.request.url, StoredEvent.Action(crash.response.body?.items?.size ?: 0))
            is ResourceRecord -> reportError(crash.response.url, StoredEvent.Resource)
            is ErrorRecord ->
                if (crash.request.fatal != true) {
                    // Only a fatal flag of exactly true skips this, so null counts as non-fatal.
                    reportError(crash.response.url, StoredEvent.Error)
                }
            is LongTaskRecord ->
                if (crash.response.flag == true) {
                    // Only a flag of exactly true means a frozen frame; false or null falls
                    // through to LongTask.
                    reportError(crash.request.url, StoredEvent.FrozenFrame)
                } else {
                    reportError(
                        crash.request.url,
                        StoredEvent.LongTask
                    )
                }
            else -> {}
        }
    }

    /**
     * Nothing happens unless the registry returns an AdvancedMonitor.
     */
    private fun reportError(
        url: String,
        throwable: StoredEvent
    ) {
        (MonitorRegistry.get(sdkCore) as? AdvancedMonitor)
            ?.onEventSent(url, throwable)
    }

    private fun writeBytes(data: ByteArray) {
        sdkCore.storeLastEvent(data)
    }
}
