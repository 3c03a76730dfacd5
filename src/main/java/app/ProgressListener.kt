package app

/**
 * A builder that [EntryCollector] notifies about the state of its first entry without a value.
 */
interface ProgressListener {
    fun onHide()

    fun onCount(count: Int)

    fun onLabeledCount(count: Int, label: String)

    fun onCancel()
}
