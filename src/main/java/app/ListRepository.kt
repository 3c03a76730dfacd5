package app

import kotlinx.coroutines.flow.Flow

/**
 * A list that a source hands out as a flow and that is refreshed on demand, when its refresh check
 * allows it (see [ListRepositoryEmit] and [ListRepositoryRefresh]).
 */
internal interface ListRepository {
    fun listSource(): Source

    fun refreshCheck(): RefreshCheck

    suspend fun refresh()

    /** Where the list's items come from. */
    interface Source {
        fun items(): Flow<List<*>>
    }

    /** Whether a refresh is due now. */
    interface RefreshCheck {
        suspend fun check(): Boolean
    }
}
