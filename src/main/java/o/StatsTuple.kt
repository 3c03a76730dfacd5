package o

// Packs the three combined values into a single array.
class StatsTuple {
    suspend operator fun invoke(total: Int, completed: Int, rate: Double): Array<Any> {
        // Readers must cast back by position: 0 total, 1 completed, 2 rate.
        return arrayOf(total, completed, rate)
    }
}
