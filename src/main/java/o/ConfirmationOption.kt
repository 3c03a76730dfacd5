/*
 * Turns a bit-flag Long into the set of options whose bits it contains; None has value 0, so its
 * test can never pass and it is never returned.
 */
package o

import java.util.EnumSet

enum class ConfirmationOption(
    val value: Long
) {
    None(0L),
    Enabled(0x1L),
    RequireConfirm(0x2L);

    companion object {
        private val allTokens = EnumSet.allOf(ConfirmationOption::class.java)

        /** Returns the options whose bit is set in [l]. */
        @JvmStatic fun parseOptions(l: Long): EnumSet<ConfirmationOption> {
            val options = EnumSet.noneOf(ConfirmationOption::class.java)

            allTokens.forEach {
                // A flag counts if any of its bits is set, so parseOptions(3) returns Enabled and
                // RequireConfirm.
                if ((it.value and l) != 0L) {
                    options.add(it)
                }
            }

            return options
        }
    }
}
