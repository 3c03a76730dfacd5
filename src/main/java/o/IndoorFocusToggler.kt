/*
 * Writes a Boolean into a ToggleSetting through a suspending Fetchable. fetch hands its input to
 * toggle, which calls setEnabled, and returns Unit. refresh keeps the Fetchable default. All three
 * methods step the shared counters i and j modulo 128.
 */
package o

class IndoorFocusToggler(private val result: ToggleSetting) : Fetchable<Boolean, Unit> {
    companion object {
        // Call counters; on some parities a call raises an exception
        private var i = 1
        private var j = 0
    }

    override fun refresh() {
        val count = j + 103
        i = count % 128
        super.refresh()
        if (count % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override suspend fun fetch(p0: Boolean): Unit {
        val count = j + 87
        i = count % 128
        val toggled = toggle(p0)
        if (count % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = i + 79
        j = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return toggled
    }

    private suspend fun toggle(p0: Boolean) {
        j = (i + 97) % 128
        // The fetch input reaches setEnabled unchanged, with no check against the current state.
        result.setEnabled(p0)
        val count = i + 61
        j = count % 128
        if (count % 2 != 0) {
            61 / 0
        }
    }
}
