package o

/** A customisation the user picked on the product detail screen: a choice, or an extra to add. */
sealed class PendingAction {
    /** [value] is the sku of the option chosen; null chooses nothing. */
    class Selection(val value: String?) : PendingAction()

    class Extra(val value: String) : PendingAction()
}
