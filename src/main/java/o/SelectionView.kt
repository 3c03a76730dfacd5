/*
 * Builds a scroll container around one content view created by the parent's view model. The
 * content is sized along the parent's orientation, mirrors the parent's hidden and enabled state
 * through a listener, and receives the window insets this view gets.
 */
package o

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat

internal class SelectionView(
    context: Context,
    parent: PagerBase,
    viewParams: ViewParams
) :
    BaseScrollView(context),
    ModelView {
    init {
        // Without viewport filling, shorter content is not stretched to the container's size.
        setFillViewport(false)
        setClipToOutline(true)
        ViewUtils.applyBaseProperties(this, parent)
        val panelMenuPresenterView = parent.viewModel().createView(
            context,
            viewParams
        )
        // The content wraps along the scroll axis so it can grow past the viewport: height when
        // vertical, width when horizontal.
        panelMenuPresenterView.layoutParams = if (parent.orientation() == Orientation.VERTICAL) {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        } else {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        addView(panelMenuPresenterView)
        parent.setListener(object : BaseModel.Listener {
            override fun onHiddenChanged(hidden: Boolean) {
                // GONE also removes the view from layout, not just from sight.
                visibility = if (hidden) View.GONE else View.VISIBLE
            }

            override fun onEnabledChanged(enabled: Boolean) {
                setEnabled(enabled)
            }
        })

        // Insets go straight to the content view.
        InsetsHelper.setOnApplyInsetsListener(this) { view, insets -> applyInsets(panelMenuPresenterView, view, insets) }
    }

    // Forwards the insets received by this view to the content view.
    private fun applyInsets(
        panel: View,
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        return InsetsHelper.dispatchInsets(panel, insets)
    }
}
