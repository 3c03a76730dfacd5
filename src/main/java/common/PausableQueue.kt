package common

/** Work queue a lifecycle pauses below its minimum state, resumes at or above it, and finishes when destroyed. */
interface PausableQueue {
    fun pause()

    fun resume()

    fun finish()
}
