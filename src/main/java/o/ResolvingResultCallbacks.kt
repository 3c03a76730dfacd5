package o

/** The priorities PriorityMapping maps to and from their int values. */
enum class ResolvingResultCallbacks {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
