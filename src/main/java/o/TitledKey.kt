/*
 * Visitable holder of a label, key, title and count, all readable from outside but set only inside
 * the class; accept passes itself to the visitor.
 */
package o

import app.Item.Visitor
import app.Visitable

class TitledKey : Visitable {
    var label : String? = null
        private set
    private var keyValue : String? = null
    var title : String? = null
        private set
    var count = 0
        private set

    override fun accept(visitor : Visitor)= visitor.visit(this)
    val key : String?
        get() {
            return keyValue
        }

}
