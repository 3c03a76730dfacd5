/*
 * Collects loyalty statuses from upstream and rewrites the tier-progress and requalification
 * sections of the shared state by current level. It then forwards the state downstream. Levels
 * other than Green and Gold leave the state unchanged, but it is still emitted.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import o.HomeViewState as ViewState

class StyleCollector(
    private val collector: FlowCollector<ViewState>,
    private val ref: Ref.ObjectRef<ViewState>
) : FlowCollector<LoyaltyStatus> {
    override suspend fun emit(value: LoyaltyStatus) {
        with(value) {
            // Green: progress shows only when points.toInt() > 0, e.g. 0.7 hides it, while 12.9
            // shows 12 points. Gold: progress hides and requalification shows the needed points
            // rounded up, e.g. 4.2 becomes 5.0.
            when (currentLevel) {
                "Green" -> ref.element =
                    ref.element.copy(
                        petPoints = StateSection.TierProgress(
                            points.toInt() > 0,
                            floor(points).toFloat().toInt(),
                            tierPointsExitThreshold.toInt(),
                        ),
                        priceBadge = StateSection.Requalification(
                            false,
                            0.0,
                            null
                        )
                    )
                "Gold" -> ref.element =
                    ref.element.copy(
                        petPoints = StateSection.TierProgress(
                            false,
                            0,
                            0
                        ),
                        priceBadge = StateSection.Requalification(
                            true,
                            ceil(pointsNeededForCurrentTierThreshold),
                            reevaluationDate
                        )
                    )
            }
        }
        // Emitted after the update, so downstream always sees the state for the latest status.
        collector.emit(
            ref.element
        )
    }
}
