/*
 * Reads whether the target's gate is open and accepts only a false reading.
 */
package o

class NegatedCheck(source: Source) : Check<Boolean>(source) {

    override fun check(target: Target): Boolean {
        return target.gate.isOpen()
    }

    override fun accepts(value: Boolean): Boolean {
        return !value
    }
}
