package common

/** A result carrying its label and its [ResultType]. */
data class LabeledResult(val label: String, val type: ResultType)
