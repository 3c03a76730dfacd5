package o

/** The kind of a layout model. */
enum class PagerKind {
    STATE_CONTROLLER,
}
