/*
 * Binds a MessageItem to a message row. After the base holder's own binding, the action button
 * shows the item's second value and its selected state.
 */
package o

import android.view.View
import android.widget.Button

class MessageViewHolder constructor(private val source: MessageViewBinding, stub: ClickableAdapter.OnItemClickListener) : MessageHolderBase<Any?>(source.root, stub) {
    companion object {
        private var cursor = 1
        private var seed = 0
    }

    /**
     * Accepts any value but casts it to MessageItem, so other types throw ClassCastException. The
     * cast routes the call to the typed overload below.
     */
    override fun bind(t: Any?) {
        seed = (cursor + 125) % 128
        if ((seed % 2 != 0)) {
            bind(t as MessageItem)
            val i = 68 / 0
        } else {
            bind(t as MessageItem)
        }
        cursor = (seed + 5) % 128
        val i = cursor % 2
    }

    /**
     * Returns the action button as the root view, not the binding's root.
     */
    override fun root(): View {
        cursor = (seed + 105) % 128
        var button: Button
        if (cursor % 2 != 0) {
            button = source.actionButton
        } else {
            button = source.actionButton
            (null as Any).hashCode()
        }
        seed = (cursor + 39) % 128
        val i = seed % 2
        return button
    }

    fun bind(target: MessageItem) {
        cursor = (seed + 35) % 128
        val i = cursor % 2
        // The base binding runs first, then the button's text and selection are applied on top of
        // it.
        super.bind(target)
        source.actionButton.text = target.getSecondValue()
        source.actionButton.isSelected = target.selected()
        seed = (cursor + 97) % 128
        if (seed % 2 != 0) {
            (null as Any).hashCode()
        }
    }
}
