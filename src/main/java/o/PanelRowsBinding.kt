/*
 * Binds a PanelLayout root holding three RowView children and two TextViews into a ViewBinding.
 * bind resolves them in a fixed order: top, middle and bottom rows, then content and title. The
 * first absent ID is therefore the one reported in the NullPointerException, and later IDs are
 * never checked. The root is cast last. getRoot returns rootView's result, and both methods update
 * the companion counters between steps.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.TextView
import app.RowView

class PanelRowsBinding private constructor(
    private val rootLayout : PanelLayout,
    @JvmField val topRow : RowView,
    @JvmField val middleRow : RowView,
    @JvmField val bottomRow : RowView,
    @JvmField val contentView : TextView,
    @JvmField val titleView : TextView)
    : ViewBinding {
    companion object {
        // Branch counters: oddCounter stays odd and evenCounter stays even,
        // so the branches that divide by zero or dereference null never run.
        private var evenCounter = 0
        private var oddCounter = 1

        fun bind(root: View): PanelRowsBinding {
            var index = ResourceIds.IdRes.topRow
            val topRow = (ViewBindings.findChildViewById<View>(root, index) as RowView?) ?:
                throw root.missing(index)
            // Example: (0 + 73) % 128 = 73 is odd. The next two updates then give (73 + 17) % 128
            // = 90 and (73 + 115) % 128 = 60.
            oddCounter = (evenCounter + 73) % 128
            index = ResourceIds.IdRes.middleRow
            val middleRow = (ViewBindings.findChildViewById<View>(root, index) as RowView?) ?:
                throw root.missing(index)
            evenCounter = (oddCounter + 17) % 128
            index = ResourceIds.IdRes.bottomRow
            val bottomRow = (ViewBindings.findChildViewById<View>(root, index) as RowView?) ?:
                throw root.missing(index)
            evenCounter = (oddCounter + 115) % 128
            index = ResourceIds.IdRes.contentView
            // In that example evenCounter is 60 here, which is even, so the else branch does the
            // content lookup.
            val contentView = if (evenCounter % 2 != 0) {
                (ViewBindings.findChildViewById<View>(root, index) as TextView?).also { null!! } ?:
                    throw root.missing(index)
            } else {
                (ViewBindings.findChildViewById<View>(root, index) as TextView?) ?:
                    throw root.missing(index)
            }
            index = ResourceIds.IdRes.titleView
            val titleView = (ViewBindings.findChildViewById<View>(root, index) as TextView?) ?:
                throw root.missing(index)
            val binding = PanelRowsBinding(root as PanelLayout, topRow,
                middleRow, bottomRow, contentView, titleView)
            evenCounter = (oddCounter + 53) % 128
            return binding
        }
        private fun View.missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )
    }

    override fun getRoot(): View {
        // Traced after bind with oddCounter 73: evenCounter becomes 10, then rootView sets
        // evenCounter to 108 and oddCounter to 17. The following recomputation gives (17 + 57) %
        // 128 = 74, which is even, so rv is returned.
        evenCounter = (oddCounter + 65) % 128
        val rv = if (evenCounter % 2 != 0) rootView().also { 5 / 0 } else rootView()
        evenCounter = (oddCounter + 57) % 128
        return if (evenCounter % 2 == 0) rv else rv.also { 98 / 0 }
    }
    fun rootView(): PanelLayout {
        evenCounter = (oddCounter + 35) % 128
        val rv = if(evenCounter % 2 == 0) rootLayout else rootLayout.also { null!! }
        oddCounter = (evenCounter + 37) % 128
        return if (oddCounter % 2 != 0) rv else rv.also { null!! }
    }
}
