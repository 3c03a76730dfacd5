package o

/** The store an [AssessmentReporter] keeps its results in. */
interface ResultStore
