package o

/** A query for stats, as [StatsMapper] takes it; its callers use no member of it. */
interface StatsQuery<T>
