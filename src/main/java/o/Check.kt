package o

/** A check of a [Target] for a [Source]: the value it reads, and whether that value passes. */
abstract class Check<T>(private val source: Source) {
    abstract fun check(target: Target): T

    abstract fun accepts(value: T): Boolean
}
