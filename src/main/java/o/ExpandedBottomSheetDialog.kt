/*
 * Shows a dialog whose content sits in a bottom sheet inside a coordinator layout, opens the sheet
 * fully expanded, and cancels once the sheet is hidden. All three setContentView overloads go
 * through createContentView, which inflates the container, puts the content in the sheet, and
 * wires up the behavior callback, outside taps and accessibility dismissal. The cancelable field
 * is shared state: setCancelable updates it and the sheet's hideability, while the click listener
 * and accessibility delegate read it when events happen. The behavior exists only after a
 * setContentView call, so onStart expands nothing before content is set.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The theme is resolved before the superclass constructor runs, so a themeResId of 0 already picks
 * the attribute or default style.
 */
class ExpandedBottomSheetDialog(
    context: Context,
    themeResId: Int
) : AppCompatDialog(context, getThemeResId(context, themeResId)) {
    private var cancelable = true
    private var cancelOnOutsideTouch = true
    /**
     * Guards the lazy, one-time read of the window's close-on-touch-outside attribute into
     * cancelOnOutsideTouch.
     */
    private var attributeRead = false
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, i: Int) {
            // 5 = hidden state
            if (i == 5) {
                // Uses cancel rather than dismiss, so any cancel listener also runs when the user
                // swipes the sheet away.
                this@ExpandedBottomSheetDialog.cancel()
            }
        }

        override fun onSlide(view: View, f: Float) {}
    }

    init {
        // Requesting no title must happen before any content is set on the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    companion object {
        /**
         * A nonzero id is returned unchanged; 0 tries the theme's bottomSheetDialogTheme attribute
         * and falls back to the default style if it does not resolve.
         */
        private fun getThemeResId(context: Context, themeResId: Int): Int {
            var themeId: Int
            if (themeResId != 0) {
                themeId = themeResId
            } else {
                val outValue = TypedValue()
                themeId = if (context.theme.resolveAttribute(
                        ResourceIds.Attr.bottomSheetDialogTheme,
                        outValue,
                        true
                    )
                ) {
                    outValue.resourceId
                } else {
                    ResourceIds.Style.defaultBottomSheetTheme
                }
            }
            return themeId
        }
    }
    
    override fun setContentView(i: Int) {
        super.setContentView(createContentView(i, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(createContentView(0, view, null))
    }

    override fun setContentView(view: View, layoutParams: ViewGroup.LayoutParams?) {
        super.setContentView(createContentView(0, view, layoutParams))
    }

    private fun createContentView(
        layoutId: Int,
        contentView: View?,
        params: ViewGroup.LayoutParams?
    ): View {
        val layoutInflater = View.inflate(
            context,
            ResourceIds.Layout2.bottomSheetDialog,
            null
        ) as FrameLayout

        val layoutParent = layoutInflater
            .findViewById<View>(ResourceIds.Id.coordinator) as CoordinatorLayout
        var viewDialog = contentView
        if (layoutId != 0 && viewDialog == null) {
            // A layout id is used only when no view is passed; inflating against the coordinator
            // with attach false resolves its layout params without adding it.
            viewDialog = this.layoutInflater.inflate(layoutId, layoutParent, false)
        }
        val bottomSheet = layoutParent.findViewById<FrameLayout>(ResourceIds.Id.bottomSheet)!!
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.addBottomSheetCallback(bottomSheetCallback)
        // A non-cancelable sheet is made non-hideable, so it cannot be dragged off screen.
        behavior?.setHideable(cancelable)
        if (params == null) {
            bottomSheet.addView(viewDialog)
        } else {
            bottomSheet.addView(viewDialog, params)
        }

        layoutParent.findViewById<View>(ResourceIds.Id.touchOutside)!!.setOnClickListener {
            // An outside tap cancels only if the dialog is cancelable, currently showing, and the
            // window attribute allows it.
            if (cancelable && isShowing && readCancelOnTouchOutside()) {
                cancel()
            }
        }
        ViewCompat.setAccessibilityDelegate(bottomSheet, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (cancelable) {
                    info.addAction(
                        AccessibilityNodeInfo.ACTION_DISMISS
                    )
                    info.setDismissable(true)
                } else {
                    info.setDismissable(false)
                }
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                return if (action == AccessibilityNodeInfo.ACTION_DISMISS && cancelable) {
                    this@ExpandedBottomSheetDialog.cancel()
                    true
                } else super.performAccessibilityAction(
                    host,
                    action,
                    args
                )
            }

        }
        )
        // Consume touches on the sheet so they do not reach the outside area
        bottomSheet.setOnTouchListener { _, _ -> true }
        // Returns the inflated root frame, not the content view, so the whole container becomes
        // the dialog's content.
        return layoutInflater
    }

    private fun readCancelOnTouchOutside(): Boolean {
        if (!attributeRead) {
            val windowTypedArray =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
            // Defaults to true when the theme does not set the attribute.
            cancelOnOutsideTouch = windowTypedArray.getBoolean(0, true)
            windowTypedArray.recycle()
            attributeRead = true
        }
        return cancelOnOutsideTouch
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // super is always called, but the behavior is touched only on an actual change and only if
        // content has already been set.
        if (cancelable != flag) {
            cancelable = flag
            behavior?.setHideable(flag)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Full-screen window size lets the coordinator and its outside-touch area cover the whole
        // screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet reopens expanded even if it was collapsed before.
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
