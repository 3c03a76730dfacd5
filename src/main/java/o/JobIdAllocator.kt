/*
 * Hands out integer ids for JobScheduler and AlarmManager work from two counters kept in
 * PreferenceStore. Each counter is read and advanced inside one database transaction, so the read
 * and the write happen as a single unit.
 */
package o

import androidx.work.impl.WorkDatabase

private const val NEXT_ALARM_MANAGER_ID = "next_alarm_manager_id"
private const val NEXT_JOB_SCHEDULER_ID = "next_job_scheduler_id"

class JobIdAllocator(private val database: WorkDatabase) {

    fun nextJobSchedulerId(min: Int, max: Int): Int =
        database.runInTransaction<Int> { allocateJobSchedulerId(min, max) }

    // Uses the stored id while it lies in [min, max]; otherwise restarts the counter at min.
    private fun allocateJobSchedulerId(min: Int, max: Int): Int {
        val next = PreferenceStore.getInt(database, NEXT_JOB_SCHEDULER_ID)
        if (next in min..max) {
            PreferenceStore.setInt(database, NEXT_JOB_SCHEDULER_ID, next + 1)
            return next
        }
        // Example: with min 10, max 20 and a stored 25, this returns 10 and stores 11.
        PreferenceStore.setInt(database, NEXT_JOB_SCHEDULER_ID, min + 1)
        return min
    }

    fun nextAlarmId(): Int = database.runInTransaction<Int> {
        // Unlike the job id, this has no range: it returns the stored value and stores that value
        // plus one.
        _next.also { PreferenceStore.setInt(database, NEXT_ALARM_MANAGER_ID, it + 1) }
    }

    private val _next: Int
        get() = PreferenceStore.getInt(database, NEXT_ALARM_MANAGER_ID)

}
