/*
 * Binds a layout holding a label, an image button and a collapsible view, whose root is kept as
 * given. bind finds the three children by id in order. It throws with the resource name of the
 * first one it cannot find.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

class LabelButtonBinding private constructor(
    private val rootView: View,
    @JvmField val text: TextView,
    @JvmField val button: ImageButton,
    @JvmField val collapsible: CollapsibleView,
) : ViewBinding {
    override fun getRoot(): View {
        return this.rootView
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LabelButtonBinding {
            // Holds the id looked up last, so a missing view is reported by its resource name
            var id = ResourceIds.IdRes.textId
            val textView = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (textView != null) {
                id = ResourceIds.IdRes.buttonId
                val button = ViewBindings.findChildViewById<View>(view, id) as ImageButton?
                if (button != null) {
                    id = ResourceIds.IdRes.collapsibleId
                    val collapsible = ViewBindings.findChildViewById<View>(view, id) as CollapsibleView?
                    if (collapsible != null) {
                        // The root view is stored as passed, with no cast, so any view type works
                        // as the root.
                        return LabelButtonBinding(view, textView, button, collapsible)
                    }
                }
            }
            // Reached when a lookup returned null. For example, if the text view was found but the
            // button was not, id here is buttonId.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
