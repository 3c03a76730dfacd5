package o

/**
 * Event whose character ranges cover the digits '0' to '9'.
 */
class DigitEvent(config: Model.ModelConfig) : RangeEvent(config) {
    /**
     * One inclusive range of character codes, 48 to 57, built once so ranges always returns this
     * list.
     */
    private val digits: List<IntRange> = listOf(IntRange('0'.toInt(), '9'.toInt()))
    /**
     * Builds event data for a RAM event with the given PID
     *
     * @return a [RamEvent.RamEventData] object
     */
     override fun createRamEvent(pid: Int?): RamEvent {
         return createRamEventData(pid) as RamEvent
     }

    override val ranges: List<IntRange>
        get() = digits

    override val priority: Int
        get() = this.getModel<Model.ModelConfig>().priority

    /**
     * Builds an event data for a RAM event with the given PID.
     *
     * @return a [RamEvent.RamEventData] object
     */
    fun createRamEventData(pid: Int?): RamEvent.RamEventData {
        // Thread id comes from the model; pid is passed through unchanged and may be null.
        val model = getModel<Model.ModelConfig>()
        return RamEvent.RamEventData(model.threadId, pid)
    }
}
