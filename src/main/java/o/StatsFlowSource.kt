package o

import kotlinx.coroutines.flow.Flow

/** The flow that tells the main screen when to show its prompt (the one its ActivityLauncher shows). */
interface StatsFlowSource {
    fun buildStatsFlow(param: Unit): Flow<Boolean>
}
