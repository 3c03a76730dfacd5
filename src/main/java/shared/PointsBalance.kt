package shared

/** The basket count the compact store bar shows: Empty for an empty basket, else its product count. */
sealed class PointsBalance {
    object Empty : PointsBalance()

    class Loaded(val points: Int) : PointsBalance()
}
