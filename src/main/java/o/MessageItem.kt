package o

/**
 * An item of a message row: the text its action button shows and whether it is selected.
 */
class MessageItem(private val secondValue: String?, private val selected: Boolean) {
    fun getSecondValue(): String? = secondValue

    fun selected(): Boolean = selected
}
