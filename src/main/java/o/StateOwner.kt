package o

import androidx.lifecycle.LiveData

/**
 * What SegmentCollector and StateUpdater read from their owner: a boolean provider queried once
 * per collection, the current id, and the state text built from that id.
 */
interface StateOwner {
    fun booleanProvider(): Provider

    fun getActivities(): LiveData<String>

    fun buildState(exId: String): String

    /** Answers one boolean for its input. */
    fun interface Provider {
        suspend fun provide(input: Unit): Boolean
    }
}
