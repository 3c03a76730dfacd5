package app

/** The consent state a [ScreenTracker] is given for its screen. */
enum class PermissionState {
    PENDING,
    GRANTED,
    NOT_GRANTED,
}
