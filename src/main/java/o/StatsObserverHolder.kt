/*
 * Holds one RingWriter, created with RegisterStatsAction as its setup function.
 */
package o

object StatsObserverHolder {
    val session: RingWriter = WriteFactory.create(false, RegisterStatsAction)
}
