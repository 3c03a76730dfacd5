/*
 * Holds typed references to the views of an options layout, in the style of a view binding. bind
 * looks up each required child by its ID under the given root. A missing child fails with a
 * NullPointerException naming that ID's resource name, so no binding is built for an incomplete
 * layout. The root is not looked up but cast, and getRoot returns it as a TouchFilterView.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.OptionView

/**
 * The constructor is private, so instances come only from bind, and every field then refers to a
 * view found in the layout.
 */
class OptionsViewBinding private constructor(
    private val root: TouchFilterView,
    @JvmField val containerView: View,
    @JvmField val actionButton: ActionButton,
    @JvmField val background: StackedBackground,
    @JvmField val title: TextView,
    @JvmField val icon: ImageView,
    @JvmField val divider: View,
    @JvmField val stateIndex: OptionView,
    @JvmField val secondOption: OptionView,
    @JvmField val thirdOption: OptionView,
    @JvmField val fourthOption: OptionView,
    @JvmField val secondaryButton: ActionButton,
    @JvmField val footerView: View
) : ViewBinding {

    override fun getRoot(): TouchFilterView = root

    companion object {
        @JvmStatic
        fun bind(view: View): OptionsViewBinding {
            val containerView: View = findRequiredViewAsType(
                view,
                R.id.container
            )
            val actionButton: ActionButton = findRequiredViewAsType(
                view,
                R.id.action_button
            )
            val background: StackedBackground = findRequiredViewAsType(
                view,
                R.id.background
            )
            val title: TextView = findRequiredViewAsType(
                view,
                R.id.title
            )
            val icon: ImageView = findRequiredViewAsType(
                view,
                R.id.icon
            )
            val divider: View = findRequiredViewAsType(
                view,
                R.id.divider
            )
            val stateIndex: OptionView = findRequiredViewAsType(
                view,
                R.id.state_index
            )
            val secondOption: OptionView = findRequiredViewAsType(
                view,
                R.id.second_option
            )
            val thirdOption: OptionView = findRequiredViewAsType(
                view,
                R.id.third_option
            )
            val fourthOption: OptionView = findRequiredViewAsType(
                view,
                R.id.fourth_option
            )
            val secondaryButton: ActionButton = findRequiredViewAsType(
                view,
                R.id.secondary_button
            )
            val footerView: View = findRequiredViewAsType(
                view,
                R.id.footer_view
            )
            // The root is cast only after all child lookups succeed, so a root of another type
            // throws ClassCastException at this point.
            return OptionsViewBinding(
                view as TouchFilterView, containerView, actionButton, background, title, icon,
                divider, stateIndex, secondOption, thirdOption, fourthOption, secondaryButton,
                footerView
            )
        }

        private fun <T : View> findRequiredViewAsType(
            source: View,
            id: Int
        ): T {
            // The search covers descendants of source by ID only. A child of an unexpected type is
            // not rejected here; it fails with a ClassCastException when bind assigns it to its
            // typed variable.
            return ViewBindings.findChildViewById<T>(source, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                            + source.resources.getResourceName(id)
                )
        }
    }
}
