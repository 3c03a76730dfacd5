/*
 * Declares a dump callback returning a Boolean, with a companion slot holding one shared instance.
 */
package app

import java.io.PrintWriter

interface DumpHandler {
    fun dump(prefix: String, writer: PrintWriter, args: Array<out String>): Boolean

    companion object {
        private var instance: DumpHandler? = null

        fun getInstance(): DumpHandler? {
            return instance
        }
    }

}
