package o

/** The spec a ViewFactory builds its views from. */
interface ViewSpec
