package o

/** Takes back a flag whose value arrived late. */
interface FlagRestorer {
    fun restoreLateFlag(flag: Boolean)
}
