package o

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.annotation.ColorRes

// Utility extensions for processing [View]s.

fun View.showIf(predicate: () -> Boolean) = if (predicate()) show() else hide()
fun View.showIfOrInvisible(predicate: () -> Boolean) =
    if (predicate()) show() else makeInvisible()

fun View.enabledIf(predicate: () -> Boolean) = if (predicate()) enable() else disable()

fun View.afterFirstLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the block, so the block runs once, on the
            // first layout pass only.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
fun View.applyWindowInsets(callback: (v:View, insets: WindowInsets, padding: ViewPaddingState) -> Unit) {
    // The padding is captured once, before any insets arrive, so every later dispatch gets the
    // same starting values and can add insets without them building up.
    val padding = captureNewInitialPaddingState()
    setOnApplyWindowInsetsListener(WindowInsetsListener(callback, padding))
    requestApplyInsetsWhenAttached()
}

/** One insets dispatch of [applyWindowInsets] (WindowInsetsListener): the callback gets the captured padding. */
fun applyInsets(callback: (v:View, insets: WindowInsets, padding: ViewPaddingState) -> Unit, padding: ViewPaddingState, v: View, insets: WindowInsets): WindowInsets {
    callback(v,insets,padding)
    // The insets are returned unchanged, so this listener does not consume them.
    return insets
}

/**
 *  Utility method to listen for [WindowInsets] once a view is attached to the window.
 *  WindowInsets are only dispatched to listeners on attached Views.  If this view is already attached then this
 *  requests the insets to be applied immediately.
 *  If this view is not yet attached then we set it up to request them once attachment to window is finished.
 *
 * @receiver View
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // if we're already attached, just request to apply window insets
        requestApplyInsets()
    } else {
        // if we're not attached, wait until we're attached to request
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // This listener is never removed, so insets are requested again on every later attach.
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // nop
            }
        })
    }
}

private fun View.captureNewInitialPaddingState(): ViewPaddingState = ViewPaddingState(
    this.paddingLeft,
    this.paddingTop,
    this.paddingRight,
    this.paddingBottom,
    this.paddingStart,
    this.paddingEnd
)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(Toolbar.getColor(context, colorRes))
}

// Screen width in pixels, or 0 when the display metrics are unavailable.
fun View.screenWidthPx(): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
val View.locationOnScreen: IntArray
    get() {
        var location = IntArray(2)
        getLocationOnScreen(location)
        return location
    }
val View.calculatedWidth:Int get() {
    // This is the view width capped at the screen width. For example, a width of 1200 on a 1080
    // screen gives 1080. It is 0 when the metrics are unavailable.
    return if (width < screenWidthPx()) width else
        screenWidthPx()}
/**
 * Negative coordinates, from a view partly off-screen, are clamped to 0.
 */
val View.xLocation:Int get () = locationOnScreen[0].takeIf { it >= 0 } ?: 0
val View.yLocation:Int get () = locationOnScreen[1].takeIf { it >= 0 } ?: 0

val View.combinedScreenXLocationAndWidth get () = xLocation + calculatedWidth

fun View.enable() {
    isEnabled = true
    alpha = 1.0f
}

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

fun androidx.core.widget.NestedScrollView.liveScrollToTop(v: View) {
    post { scrollTo(0, v.top) }
}

fun View.setSelectableBackground() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = Toolbar.getDrawable(context, outValue.resourceId)
}
fun View.clearForeground() {
    foreground = null
}
fun View.setSelectableForegroundItem(predicate: () -> Boolean) {
    if (predicate()) setSelectableBackground() else clearForeground()
}

fun View.setAccessibilityId(data : CharSequence?) {
    // A null value becomes "null". For example, "Sign In" becomes "sign_in".
    contentDescription = "${data}".replace(" ", "_").lowercase()
    AppLogger.debug { "Accessibility ID set to: ${contentDescription}" }
}
