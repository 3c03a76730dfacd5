package o

/** A use case: one suspending call from an input to an output. */
interface Fetchable<I, O> {
    suspend fun fetch(params: I): O

    fun refresh() {}

    companion object {
        private var stateIndex = 1
        private var stateSeed = 0

        // Only updates the static counters; the division branch is picked by their parity.
        @JvmStatic
        fun <I, O> attach(fetchable: Fetchable<I, O>) {
            // stateSeed is never written, so next is always 33, which is odd, and attach returns
            // before the division.
            val next = stateSeed + 33
            stateIndex = next % 128
            if (next % 2 != 0) {
                return
            }
            val guard = 57 / 0
        }
    }
}
