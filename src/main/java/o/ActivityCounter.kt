/*
 * Turns each non-null activity snapshot from the source into an item count, adding one per whole
 * freeDrinkPrice block of points.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.math.floor

class ActivityCounter(private val source: ActivitySource, private val ratio: AppConfig2) : Transformer<Unit, Flow<Int>> {

    override fun apply(o: Unit): Flow<Int> = ActivityFlow(source.items().filterNotNull(), this)

    // Each full block of points adds one to the item count.
    fun countItems(activities: ActivityData): Int {
        val points = activities.getPointsTotal()
        // For example, 3 items with 250 points at price 100 give floor(2.5) = 2, so the count is
        // 5.
        val offset = floor(points / ratio.freeDrinkPrice).toInt()
        return activities.getItems().size + offset
    }
}
