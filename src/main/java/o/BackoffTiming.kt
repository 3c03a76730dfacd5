/*
 * Derives three delays from the match's baseStepMs, at 1, 5 and 10 times the step, and equates and
 * hashes instances by the match alone.
 */
package o

class BackoffTiming(match: ImmuneIMESResolver.Match) {

    companion object {
    }

    @JvmField
    val match: ImmuneIMESResolver.Match = match

    /**
     * Example: baseStepMs 200 gives short 200, medium 1000 and long 2000.
     */
    val shortDelayMs: Long = (this.match.baseStepMs * 1).toLong()

    val longDelayMs: Long = (10 * this.match.baseStepMs).toLong()

    val mediumDelayMs: Long = (5 * this.match.baseStepMs).toLong()

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is BackoffTiming) {
                this.match == other.match
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int = match.hashCode()

    override fun toString(): String = "a(IPackageStatsObserver\$Stub=${match})"
}
