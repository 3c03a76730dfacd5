/*
 * A Visitable item holding optional text and a click listener, both read-only from outside the
 * class.
 */
package app

import android.view.View

class ClickableItem : Visitable {
    var inputText: String? = null
        private set
    var clickListener: View.OnClickListener? = null
        private set

    override fun accept(richFieldType: Item.Visitor): Int {
        return richFieldType.visit(this)
    }
}
