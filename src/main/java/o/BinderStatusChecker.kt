/*
 * Adapts a ToggleSetting to FlowSource. apply returns the setting's isActive() value, which it
 * gets from a private helper. Both methods also move two shared companion counters, which are kept
 * below 128.
 */
package o

class BinderStatusChecker(private val result: ToggleSetting) : FlowSource<Unit, Boolean> {
    companion object {
        // Call counters; on some parities a call raises an exception
        private var i = 1
        private var j = 0
    }
    override fun apply(p0: Unit): Boolean {
        val count = j + 115
        i = count % 128
        val binderStatus = getBinderStatus(p0)
        if (count % 2 == 0) {
            43 / 0
        }
        i = (j + 23) % 128
        return binderStatus
    }

    private fun getBinderStatus(unit: Unit): Boolean {
        val count = i + 1
        j = count % 128
        // The Unit argument is ignored, so the result depends only on the setting.
        val valueOf = result.isActive()
        if (count % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return valueOf
    }
}
