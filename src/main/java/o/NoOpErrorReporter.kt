/*
 * Implements ErrorReporter with both methods left empty, so reports and initialization are
 * discarded.
 */
package o

import android.content.Context

class NoOpErrorReporter : ErrorReporter {
    override fun report(error: ReportedError, context: Context) {
        // do nothing
    }

    override fun initialize(context: Context?) {
        // do nothing
    }
}
