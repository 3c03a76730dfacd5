package shared

/** What the app was doing when an error was reported. */
enum class ErrorContext {
    ADDING_TO_BASKET
}
