package o

/**
 * The fade-in state: the items once there are some, or empty.
 */
sealed class FadeInState {
    data class Loaded(val items: List<FadeInItem>) : FadeInState()

    object Empty : FadeInState()
}
