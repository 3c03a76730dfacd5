package o

/** A session over the stats data a query gave; its callers use no member of it. */
interface StatsSession
