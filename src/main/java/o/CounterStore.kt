package o

import kotlinx.coroutines.flow.Flow

/** Stores a count: TriggeringLocation reads a snapshot from [states] and writes the new one with [save]. */
interface CounterStore {
    /** The stored state as a flow of snapshots. */
    fun states(): Flow<State>

    /** Replaces the stored state with [state]. */
    suspend fun save(state: State)

    /** One snapshot of the store: the current count. */
    data class State(val count: Int)
}
