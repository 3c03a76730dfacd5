/*
 * Holds the system id assigned to a given generation of a work spec. hashCode combines all three
 * fields using the usual multiplier of 31, and toString lists every field by name.
 */
package o

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    private val generation: Int,
    @JvmField val systemId: Int
) {
    fun generation() = generation

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        result = 31 * result + generation
        result = 31 * result + systemId
        return result
    }

    override fun toString(): String {
        return """SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"""
    }


}
