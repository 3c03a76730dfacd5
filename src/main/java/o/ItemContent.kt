/*
 * Holds two nullable labels; its text form calls them spinnerItemLabel and spinnerLabel.
 */
package o

data class ItemContent(val itemLabel: String?, val label: String?) {

    override fun toString(): String =
        "SpinnerDefaultModel(spinnerItemLabel=$itemLabel, spinnerLabel=$label)"
}
