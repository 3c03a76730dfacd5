/*
 * Builds the account history screen state by combining loading, error and configuration flows, and
 * also exposes history entries and a member tier. The tier comes from a status flow passed through
 * the nested TierFlow and CollectorWrapper. These call the outer instance's private startJob and
 * parseTier, so every status starts a refresh before its tier is emitted. Constructing the view
 * model sends a page-seen event once.
 */
package app

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class AccountHistoryViewModel constructor(
    private val anchor: HistoryEntriesUseCase,
    private val style: RefreshUseCase,
    private val context: AppConfig2,
    probableActivities: ProbableActivitiesQuery,
    eventSink: StringEventSink,
    transition: TransitionHandler,
    statsLauncher: StatsLauncher,
) : BaseGeofenceClient(statsLauncher, transition) {

    /**
     * combine emits only after all three flows have emitted at least once, then again whenever any
     * one emits, using the latest values of the others.
     */
    private val screenState = wrap(
            combine(loadingFlow(), errorFlow(), context.read()) { flatListResult, shortSpaceWithMessageResult, pflConfig ->
                AccountHistoryState(
                        flatListResult,
                        shortSpaceWithMessageResult,
                        pflConfig
                )
            },
    )

    val bounds: LiveDataWrapper<List<HistoryEntry>> = wrap(anchor.execute(Unit))
    /**
     * Each collection of tier collects the status query's flow again and starts one refresh per
     * status received.
     */
    val tier: LiveDataWrapper<MemberTier> = wrap(TierFlow(probableActivities.execute(Unit), this)
            .filterNotNull())

    init {
        eventSink.sendEvent("page_account_history_seen")
    }

    override fun state() = screenState

    /**
     * The returned Job is not awaited, so the caller goes on while the refresh runs.
     */
    private fun startJob(): Job = launchSafely { style.execute(Unit) }

    // Unknown level names fall back to WELCOME.
    private fun parseTier(name: String): MemberTier = when (name) {
        "Green" -> MemberTier.GREEN
        "Gold" -> MemberTier.GOLD
        else -> MemberTier.WELCOME
    }

    /**
     * Stateless apart from its constructor arguments; every collect call starts a fresh collection
     * of source.
     */
    class TierFlow constructor(private val source: Flow<MemberStatus>, private val responseFactory: AccountHistoryViewModel) : Flow<MemberTier> {
        override suspend fun collect(collector: FlowCollector<MemberTier>) =
                source.collect(CollectorWrapper(collector, responseFactory))
    }

    // Starts a refresh for every received status, then emits the tier for its level.
    class CollectorWrapper constructor(private val collector: FlowCollector<MemberTier>, private val responseFactory: AccountHistoryViewModel) : FlowCollector<MemberStatus> {
        override suspend fun emit(value: MemberStatus) {
            // The refresh is started before the tier is emitted downstream.
            responseFactory.startJob()
            // Matching is case-sensitive, so "Gold" gives GOLD but "gold" gives WELCOME.
            val tier = responseFactory.parseTier(value.currentLevel)
            collector.emit(tier)
        }
    }


}
