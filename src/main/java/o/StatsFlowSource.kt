package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The flow that tells the main screen when to show its prompt (the one its ActivityLauncher shows). */
interface StatsFlowSource {
    fun buildStatsFlow(param: Unit): Flow<Boolean>
}

/**
 * The in-app review prompt's condition over the stored review state (AppReviewEntity: the run of
 * successful orders, the version last reviewed): a run of successful orders and no review given
 * for the installed version yet.
 */
class ReviewPromptSource(private val store: ActivityRecognitionSource, private val version: AppVersionProvider) : StatsFlowSource {
    override fun buildStatsFlow(param: Unit): Flow<Boolean> =
        store.observeReview().map { review -> review.code > 0 && review.label != version.getName() }
}
