/*
 * A Visitable type that passes itself to an Item.Visitor and returns that visitor's Int result.
 */
package o

import app.Item
import app.Visitable

public class RectangularBounds : Visitable {
	public override fun accept(field: Item.Visitor) : Int = field.visit(this)
}
