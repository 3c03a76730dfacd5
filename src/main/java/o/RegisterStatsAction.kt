/*
 * Builds three KeyDataWriter entries, one each for IsOpenRequest.Builder, ActivityResultWrapper
 * and ActivityResultAdapter. Each entry wraps an ElementFactory keyed by that class and backed by
 * the matching factory function. Each entry is pushed onto the writer, and then a SafeDelete for
 * that writer and entry is scheduled.
 */
package o

// Registers the three factory definitions on the given writer.
object RegisterStatsAction : Function1<RingWriter, Unit> {
    override fun invoke(writer: RingWriter) {
        // SharedNamesFactory reads a wrapper and an adapter, which the second and third
        // registrations below supply.
        val function = SharedNamesFactory()
        val data = KeyDataWriter(
            ElementFactory<IsOpenRequest.Builder>(
                QueueFile.ElementReader.Companion.context() as ElementSource,
                IsOpenRequest.Builder::class,
                null,
                function,
                ValueOrNull.Factory,
                emptyList()
            )
        )
        // The push comes before the schedule, so the SafeDelete receives an entry already on the
        // writer.
        writer.push(data)
        RemainingBytes.schedule(SafeDelete(writer, data), null)

        // Same pattern as above, keyed by ActivityResultWrapper::class.
        val function2 = ActivityWrapperFactory()
        val data2 = KeyDataWriter(
            ElementFactory<ActivityResultWrapper>(
                QueueFile.ElementReader.Companion.context() as ElementSource,
                ActivityResultWrapper::class,
                null,
                function2,
                ValueOrNull.Factory,
                emptyList()
            )
        )
        writer.push(data2)
        RemainingBytes.schedule(SafeDelete(writer, data2), null)

        // Same pattern again, keyed by ActivityResultAdapter::class.
        val function3 = ActivityAdapterFactory()
        val data3 = KeyDataWriter(
            ElementFactory<ActivityResultAdapter>(
                QueueFile.ElementReader.Companion.context() as ElementSource,
                ActivityResultAdapter::class,
                null,
                function3,
                ValueOrNull.Factory,
                emptyList()
            )
        )
        writer.push(data3)
        RemainingBytes.schedule(SafeDelete(writer, data3), null)
    }
}
