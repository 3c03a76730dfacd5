package o

/** A stored value that can be loaded and stored back ([CurrentOpeningHours] does both). */
interface PriceLevel {
    suspend fun load(): Any?

    suspend fun store(value: Any?)
}
