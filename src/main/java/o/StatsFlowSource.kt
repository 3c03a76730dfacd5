package o

import kotlinx.coroutines.flow.Flow

/** The flow that tells the main screen whether to prompt for a more accurate location. */
interface StatsFlowSource {
    fun buildStatsFlow(param: Unit): Flow<Boolean>
}
