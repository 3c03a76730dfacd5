/*
 * Pairs a work spec id with a generation number as a value key, equal only when both fields match.
 */
package app

class WorkGenerationalId(val workSpecId: String, val generation: Int) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WorkGenerationalId) return false
        if (workSpecId != o.workSpecId) return false
        return if (generation != o.generation) false else true
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        // Multiplies by 31 before adding, so id "a" (hash 97) at generation 2 hashes to 3009.
        result = 31 * result + Integer.hashCode(generation)
        return result
    }

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }
}
