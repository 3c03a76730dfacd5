/*
 * Visitable element whose accept dispatches to the visitor's overload for this type and returns
 * its Int result.
 */
package o

import android.view.View
import app.Item.Visitor
import app.Visitable

class ProgressIndicator : Visitable {

	val shortName: ComponentLabel? = null
	val value: Float = 0f
	val min: Float = 0f
	val max: Float = 0f
	val clickListener: View.OnClickListener? = null

	override fun accept(visitor: Visitor): Int = visitor.visit(this)
}
