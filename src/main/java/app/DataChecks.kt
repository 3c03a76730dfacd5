package app

/** Checks on raw data. */
internal object DataChecks {
    /** Whether content is acceptable for the given alphabet. */
    interface ByteArrayCheck {
        fun accepts(alphabet: ByteArray, content: ByteArray?): Boolean
    }
}
