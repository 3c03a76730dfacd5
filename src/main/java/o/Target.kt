package o

/** What a [Check] reads: its [Gate]. */
interface Target {
    val gate: Gate
}
