/*
 * Holds three string ids that each default to one shared sentinel, with checks for whether any or
 * none still equals it.
 */
package o

import java.util.UUID

data class IdTriple(
    val primaryId: String = defaultId,
    val secondaryId: String = defaultId,
    val tertiaryId: String = defaultId
) {
    /**
     * True when at least one id is unset; it is the exact negation of the check below.
     */
    fun hasDefaultId() = primaryId == defaultId || secondaryId == defaultId || tertiaryId == defaultId
    fun hasNoDefaultId() = primaryId != defaultId && secondaryId != defaultId && tertiaryId != defaultId

    override fun toString(): String =
        "setBottomText(b006300630063c0063c=" + primaryId + ", IPackageStatsObserver\$Stub=" +
            secondaryId + ", onGetStatsCompleted=" + tertiaryId + ")"

    companion object {
        private val defaultId = UUID(0, 0).toString()
    }
}
