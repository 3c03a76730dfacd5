package o

/** The basket as the review order screen processes it. */
sealed class CartState {
    /** The basket's lines as they came. */
    class Items(val items: List<*>) : CartState()
}
