package o

/**
 * The stats source of [StatsMapper]: gives the data for a query, which opens sessions over it.
 * o/StatsMapper.kt names it StatsSource, a name the tree's other stats files give other types.
 */
interface StatsQuerySource {
    fun apply(query: StatsQuery<*>): Data

    /** The data a query gave. */
    interface Data {
        fun newSession(): StatsSession
    }
}
