package o

import o.DatabaseSource.DatabaseSourceFactory
import o.DatabaseSource.Options

class ScheduledDatabaseSourceFactory(
    private val delegate: DatabaseSourceFactory,
    private val scheduler: Scheduler
) : DatabaseSourceFactory {

    /**
     * Base-factory callers also receive the scheduled wrapper.
     */
    override fun create(options: Options): DatabaseSource = createScheduled(options)

    /**
     * Exposes the concrete type for callers needing scheduling-specific access.
     */
    fun createScheduled(options: Options): ScheduledDatabaseSource = ScheduledDatabaseSource(
        delegate =  delegate.create(options),
        scheduler = scheduler
    )
}
