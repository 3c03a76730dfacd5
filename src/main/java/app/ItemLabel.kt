package app

/**
 * # ItemLabel
 *
 * Data class holding a code, a label and a description.
 *
 * @param code [String] code of the field.
 * @param label [String] label of the field.
 * @param description [String] description of the field.
 */
public data class ItemLabel(
    val code : String = "",
    @JvmField val label: String = "",
    @JvmField val description: String = ""
) {

    /**
     * Prints code, label and description in that order under fixed keys; equality stays the
     * data-class default.
     */
    override fun toString(): String =
        "setEmailRequired(onGetStatsCompleted=$code, IPackageStatsObserver\$Stub=$label, asInterface=$description)"

}
