package o

/** A gate a [Target] has; [NegatedCheck] passes while it is not open. */
interface Gate {
    fun isOpen(): Boolean
}
