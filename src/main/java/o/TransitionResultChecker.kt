/*
 * Reads isEnabled from a ToggleSetting as a suspending Fetchable of Boolean. fetch calls
 * checkResult, which does the read without suspending, and returns that value unchanged. refresh
 * keeps the Fetchable default, and every method steps the companion counters modulo 128.
 */
package o

class TransitionResultChecker(private val result: ToggleSetting) : Fetchable<Unit, Boolean> {
    companion object {
        // Call counters; on some parities a call raises an exception
        private var i = 1
        private var j = 0
    }
    override fun refresh() {
        j = (i + 57) % 128
        super.refresh()
        j = (i + 77) % 128
    }
    override suspend fun fetch(p0: Unit): Boolean {
        j = (i + 91) % 128
        val checked = checkResult(p0)
        val count = j + 23
        i = count % 128
        if (count % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return checked
    }

    private fun checkResult(unit: Unit): Boolean {
        i = (j + 17) % 128
        val enabled = result.isEnabled()
        val count = i + 63
        j = count % 128
        if (count % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return enabled
    }
}
