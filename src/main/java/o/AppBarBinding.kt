/*
 * Binds a layout whose root is an AppBarLayout, exposing its frame, toolbar, bottom sheet and
 * content frame as typed fields. bind looks the four children up by id in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout

class AppBarBinding private constructor(
    private val appBarLayout: AppBarLayout,
    @JvmField val layout: AppBarLayout,
    @JvmField val frame: FrameLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val bottomSheet: BottomSheetView,
    @JvmField val contentFrame: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View {
        return findAppBarLayout()
    }

    fun findAppBarLayout(): AppBarLayout {
        return this.appBarLayout
    }

    companion object {
        @JvmStatic
        fun bind(view: View): AppBarBinding {
            // This unchecked cast throws ClassCastException before any child lookup if the root is
            // not an AppBarLayout.
            val layout = view as AppBarLayout
            // Holds the id looked up last, so a missing view is reported by its resource name
            var id = ResourceIds.IdRes.frameId
            val frame = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
            if (frame != null) {
                id = ResourceIds.IdRes.toolbarId
                val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                if (toolbar != null) {
                    id = ResourceIds.IdRes.bottomSheetId
                    val bottomSheet = ViewBindings.findChildViewById<View>(view, id) as BottomSheetView?
                    if (bottomSheet != null) {
                        id = ResourceIds.IdRes.contentFrameId
                        val contentFrame = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                        if (contentFrame != null) {
                            // The root is passed twice: once as the private value getRoot returns
                            // and once as the public layout field.
                            return AppBarBinding(layout, layout, frame, toolbar, bottomSheet, contentFrame)
                        }
                    }
                }
            }
            // Reached when any lookup returned null. For example, if the frame and toolbar were
            // found but the bottom sheet was not, id here is bottomSheetId.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
