/*
 * Holds a named on/off flag with value equality: two instances are equal only when both name and
 * enabled match.
 */
package app

public class GateKeeper(
    public val name: String,
    public val enabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false

        if (name != other.name) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Adds 1 or 0 for the flag, so equal names with different flags hash one apart.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GateKeeper(name=$name, value=$enabled)"
    }
}
