package o

/** The vertical direction of a swipe across the pager. */
enum class SwipeDirection {
    UP, DOWN
}
