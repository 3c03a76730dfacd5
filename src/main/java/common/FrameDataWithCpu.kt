/*
 * Extends FrameData with a CPU duration for the frame, which has a private setter like the other
 * timings. Its update passes the inherited fields to the base update and then sets the CPU value.
 */
package common

open class FrameDataWithCpu(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    frameDurationCpuNanos: Long,
    isJank: Boolean,
    states: List<StateInfo>) : FrameData(frameStartNanos, frameDurationUiNanos, isJank, states) {
    var frameDurationCpuNanos: Long = frameDurationCpuNanos
        private set

    fun update(frameStartNanos: Long, frameDurationUiNanos: Long, frameDurationCpuNanos: Long, isJank: Boolean) {
        super.update(frameStartNanos, frameDurationUiNanos, isJank)
        this.frameDurationCpuNanos = frameDurationCpuNanos
    }

    override fun equals(other: Any?): Boolean {
        // The base equals already requires the same runtime class, so this adds only the CPU
        // duration check; the is test smart-casts other.
        return (other is FrameDataWithCpu) && super.equals(other) && frameDurationCpuNanos == other.frameDurationCpuNanos
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + frameDurationCpuNanos.hashCode()
        return result
    }

    override fun toString(): String {
        return "FrameData(frameStartNanos=$frameStartNanos, frameDurationUiNanos=$frameDurationUiNanos, frameDurationCpuNanos=$frameDurationCpuNanos, isJank=$isJank, states=$states)"
    }
}
