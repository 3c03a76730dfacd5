/*
 * Wraps a PanelLayout root and two FrameLayout children in a ViewBinding built only through bind.
 * Each child is fetched by ID with ViewBindings.findChildViewById, and an absent one ends binding
 * with a NullPointerException carrying the resource name. The root is cast only after both
 * children are found. getRoot returns the result of rootView, which returns the stored root.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout

class PanelFramesBinding private constructor(
    private val rootLayout : PanelLayout,
    @JvmField val firstFrame : FrameLayout,
    @JvmField val secondFrame : FrameLayout)
    : ViewBinding {

    companion object {
        // Branch counters: oddCounter stays odd and evenCounter stays even,
        // so the branches that dereference null never run.
        private var evenCounter = 0
        private var oddCounter = 1

        fun bind(root: View): PanelFramesBinding {
            // Example: (1 + 31) % 128 = 32 is even, so the first branch performs the lookup.
            evenCounter = (oddCounter + 31) % 128
            var index = ResourceIds.IdRes.panelFirstFrame
            val firstFrame = if (evenCounter % 2 == 0) {
                (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?) ?:
                        throw root.missing(index)
            } else {
                (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?).also { null!! } ?:
                        throw root.missing(index)
            }

            index = ResourceIds.IdRes.panelSecondFrame
            val secondFrame = (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?) ?:
                throw root.missing(index)

            // Casting here throws ClassCastException when root is not a PanelLayout.
            val binding = PanelFramesBinding(root as PanelLayout, firstFrame, secondFrame)
            evenCounter = (oddCounter + 107) % 128
            return binding
        }

        private fun View.missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )
    }

    override fun getRoot(): View {
        // Example after bind: evenCounter is (1 + 107) % 128 = 108, so (108 + 5) % 128 = 113 is
        // odd and rootView() in the else branch supplies the result.
        oddCounter = (evenCounter + 5) % 128
        return if (oddCounter % 2 == 0) rootView().also { null!! } else rootView()
    }

    fun rootView(): PanelLayout {
        evenCounter = (oddCounter + 77) % 128
        return if(evenCounter % 2 == 0) rootLayout else rootLayout.also { null!! }
    }


}
