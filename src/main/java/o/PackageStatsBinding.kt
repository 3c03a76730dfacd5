/*
 * Holds typed references to the views of the package_stats layout, whose ConstraintLayout root
 * contains two TextViews and an ActionController. inflate builds the view tree without attaching
 * it, adds it to the parent itself when asked, then hands it to bind. bind looks up each child by
 * id in turn and fails on the first missing one with that id's resource name. The root is stored
 * twice, as the private root field and as collapseTarget, so both refer to the same layout.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class PackageStatsBinding private constructor(
    private val collapseView: ConstraintLayout,
    @JvmField val titleView: TextView,
    @JvmField val actionController: ActionController,
    @JvmField val labelView: TextView,
    @JvmField val collapseTarget: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View {
        val i = stateCounterB + 25
        stateCounter = i % 128
        return if (i % 2 != 0) {
            getRootLayout()
        } else {
            val root = getRootLayout()
            74 / 0
            root
        }
    }

    fun getRootLayout(): ConstraintLayout {
        stateCounter = (stateCounterB + 109) % 128
        stateCounter = (stateCounterB + 63) % 128
        if (stateCounter % 2 == 0) {
            4 / 0
        }
        return collapseView
    }

    companion object {
        private var stateCounter = 1
        private var stateCounterB = 0

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean
        ): PackageStatsBinding {
            val i = stateCounter + 113
            stateCounterB = i % 128
            // Inflated with attachToRoot false so the parent only supplies layout params;
            // attaching is done just below when requested.
            val inflate: View = inflater.inflate(R.layout.package_stats, parent, false)
            if (attachToRoot) {
                val i3 = stateCounter + 7
                stateCounterB = i3 % 128
                if (i3 % 2 == 0) {
                    // With attachToRoot true, a null parent fails here with NullPointerException.
                    parent!!.addView(inflate)
                } else {
                    parent!!.addView(inflate)
                    (null as Array<*>?)!!.size
                }
            }
            val binding = bind(inflate)
            val i3 = stateCounterB + 33
            stateCounter = i3 % 128
            return if (i3 % 2 != 0) {
                binding
            } else {
                binding
            }
        }

        @JvmStatic
        fun bind(view: View): PackageStatsBinding {
            val i2 = stateCounter + 45
            stateCounterB = i2 % 128
            var id = R.id.path_view
            val foundTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // A missing path_view ends bind through missingView, which never returns, so the later
            // lookups are skipped.
            val titleView = foundTitle ?: missingView(view, id)
            val i3 = stateCounterB + 115
            stateCounter = i3 % 128
            id = R.id.steps_actions
            // A view found under steps_actions that is not an ActionController makes this cast
            // throw ClassCastException instead of being reported as missing.
            val actionController = ViewBindings.findChildViewById<View>(view, id) as ActionController? ?: missingView(view, id)
            id = R.id.label_view
            val i5 = stateCounter + 41
            stateCounterB = i5 % 128
            val foundLabel = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (i5 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val labelView = foundLabel ?: missingView(view, id)

            // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
            val collapse = view as ConstraintLayout
            return PackageStatsBinding(collapse, titleView, actionController, labelView, collapse)
        }

        /**
         * The Nothing return type lets the elvis expressions yield non-null views. getResourceName
         * itself throws if the id is unknown to the resources.
         */
        private fun missingView(view: View, id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
