/*
 * Triggers a fetch on the interval's store stats reporter, passing Unit.
 */
package o

import common.OrderPricingViewModel as TimeInterval

suspend fun runSchedule(interval: TimeInterval) {
    interval.storeStatsReporter.fetch(Unit)
}
