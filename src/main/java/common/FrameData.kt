/*
 * Holds one frame's start time, UI duration, jank flag and state list. The timing fields have
 * private setters and change only through update, so an instance can be reused for a new frame
 * while keeping the same states list. Equality and hashing cover all four values.
 */
package common

open class FrameData(frameStartNanos: Long, frameDurationUiNanos: Long, isJank: Boolean, val states: List<StateInfo>) {
    var frameStartNanos: Long = frameStartNanos
        private set
    var frameDurationUiNanos: Long = frameDurationUiNanos
        private set
    var isJank: Boolean = isJank
        private set

    fun update(frameStartNanos: Long, frameDurationUiNanos: Long, isJank: Boolean) {
        this.frameStartNanos = frameStartNanos
        this.frameDurationUiNanos = frameDurationUiNanos
        this.isJank = isJank
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a plain FrameData, even with matching fields, because
        // the runtime classes must be the same.
        if (javaClass != other?.javaClass) return false

        other as FrameData

        if (frameStartNanos != other.frameStartNanos) return false
        if (frameDurationUiNanos != other.frameDurationUiNanos) return false
        if (isJank != other.isJank) return false
        if (states != other.states) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frameStartNanos.hashCode()
        result = 31 * result + frameDurationUiNanos.hashCode()
        result = 31 * result + isJank.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    override fun toString(): String {
        return "FrameData(frameStartNanos=$frameStartNanos, frameDurationUiNanos=$frameDurationUiNanos, isJank=$isJank, states=$states)"
    }
}
