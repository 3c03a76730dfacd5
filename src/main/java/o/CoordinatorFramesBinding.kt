/*
 * Wraps a CoordinatorLayout root and two FrameLayout children, found by ID, in a ViewBinding that
 * only bind can create. bind looks up the first frame, then the second, and only then casts the
 * root, so a missing child is reported as a NullPointerException naming its resource before the
 * root cast is tried. getRoot delegates to rootView, and bind, getRoot and rootView each rewrite
 * the shared companion counters before branching.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * bind passes the same root object as both rootLayout and coordinator.
 */
class CoordinatorFramesBinding private constructor(
    private val rootLayout : CoordinatorLayout,
    @JvmField val firstFrame : FrameLayout,
    @JvmField val secondFrame : FrameLayout,
    @JvmField val coordinator : CoordinatorLayout) : ViewBinding {

    companion object {

        // Branch counters: oddCounter stays odd and evenCounter stays even,
        // so the branches that divide by zero or dereference null never run.
        private var evenCounter = 0
        private var oddCounter = 1


        fun bind(root: View): CoordinatorFramesBinding {
            // Example: with oddCounter at 1, (1 + 55) % 128 = 56 is even, so the plain lookup in
            // the else branch runs.
            evenCounter = (oddCounter + 55) % 128
            var index = ResourceIds.IdRes.coordinatorFirstFrame
            val firstFrame = if (evenCounter % 2 != 0) {
                (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?).also { 72 / 0 } ?:
                        throw root.missing(index)
            } else {
                (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?) ?:
                        throw root.missing(index)
            }

            index = ResourceIds.IdRes.coordinatorSecondFrame

            val secondFrame = (ViewBindings.findChildViewById<View>(root, index) as FrameLayout?) ?:
                        throw root.missing(index)

            // A root that is not a CoordinatorLayout fails here with ClassCastException.
            val coordinator = root as CoordinatorLayout
            val binding = CoordinatorFramesBinding(coordinator, firstFrame, secondFrame, coordinator)
            evenCounter = (oddCounter + 57) % 128

            return if (evenCounter % 2 != 0) binding.also { null!! } else binding
        }

        private fun View.missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    override fun getRoot(): View {
        oddCounter = (evenCounter + 41) % 128
        // Example after bind: evenCounter is (1 + 57) % 128 = 58, so (58 + 41) % 128 = 99 is odd
        // and the else branch calls rootView.
        val rv = if (oddCounter % 2 == 0) rootView().also { 54 / 0 } else rootView()
        oddCounter = (evenCounter + 21) % 128
        return if (oddCounter % 2 != 0) rv else rv.also { 88 / 0 }
    }

    fun rootView(): CoordinatorLayout {
        oddCounter = (evenCounter + 59) % 128
        val rv = if (oddCounter % 2 != 0) rootLayout else rootLayout.also { null!! }
        oddCounter = (evenCounter + 91) % 128
        return rv
    }


}
