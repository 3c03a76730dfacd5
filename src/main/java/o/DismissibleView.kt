/*
 * A vertically swipeable container that hosts a carousel view inside an elevated frame and removes
 * itself automatically when a timer runs out. On construction it sets up a ViewDragHelper, builds
 * and styles the frame, and starts the timer through show. When the timer ends, it reports onShown
 * and then goes through hide, which plays an optional exit animator before detaching from the
 * parent and reporting onHidden. Touch events drive the helper, and DragCallback decides on
 * release whether the dragged child settles back or slides off-screen. Once hide has run,
 * transitionPending stays set, so show no longer restarts the timer.
 */
package o

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

class DismissibleView(
    context: Context,
    private val viewFactory: BaseCarouselView<*, *>,
    private val styleProvider: StyleProvider,
    private val accessibilityPolicy: AccessibilityPolicy
) : BaseContainer(context) {

    /**
     * Holds the ViewDragHelper. It stays null in edit mode, so the touch handlers return false and
     * computeScroll settles nothing.
     */
    private var stateIndex: ViewDragHelper? = null
    /**
     * 24dp in pixels, for example 48px at density 2.0. It limits how far the frame can be dragged
     * against its dismiss direction.
     */
    private var slideDistancePx = 0F
    /**
     * A release faster than this, in either vertical direction, counts as a fling that dismisses.
     */
    var minFlingVelocity = 0F
    private var callback: StateListener? = null
    private var contentFrame: ContentFrame? = null
    /**
     * Set by hide and never cleared here. After that, show only sets shown and does not start the
     * timer.
     */
    private var transitionPending = false
    /**
     * Animator resource ids. A value of 0 means no animation is played.
     */
    private var exitAnimRes = 0
    private var enterAnimRes = 0
    /**
     * Chooses both the drag clamp and the exit direction: TOP leaves upward, while BOTTOM and
     * CENTER leave downward.
     */
    private var placement: Placement = Placement.BOTTOM
    /**
     * True from [show] until [hideCompletely].
     */
    var shown: Boolean = false
        private set

    /**
     * The duration comes from styleProvider. When the timer finishes, it reports onShown first and
     * then dismisses with animation.
     */
    val timer = object : TickTimer(styleProvider.durationMillis()) {
        override fun onFinish() {
            callback?.onShown()
            dismiss()
        }
    }

    /**
     * Order matters: the drag helper must exist before touches arrive, and show comes last so the
     * timer starts only after the content is in place.
     */
    init {
        initViewDrag(context)
        id = viewFactory.viewId()
        setupContent()
        show()
    }

    private fun initViewDrag(context: Context) {
        if (isInEditMode) return
        stateIndex = ViewDragHelper.create(this, DragCallback())
        minFlingVelocity =
            ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
        slideDistancePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
        )
    }

    /**
     * The frame gets its generated id inside createContentFrame before StyleConfig runs, because
     * the lines, behavior and appearance settings are all keyed to that id.
     */
    private fun setupContent() {
        val styleSet = styleProvider.styleSet()
        val layoutParams: FrameStyle = styleSet.behavior()
        val contentLines = styleSet.maxLines()
        val backgroundAppearance: BackgroundAppearance? = styleSet.appearance()

        // Create wrapper frame for content
        val frame = createContentFrame(layoutParams)

        // Create the carousel view and add to frame
        val carousel = viewFactory.createView(context, accessibilityPolicy)
        frame.addView(carousel)

        // Add frame to container
        addView(frame)

        // Apply styling configurations
        val frameId = frame.id

        // Create the style configuration
        val config = StyleConfig.builder(context)
            .withLines(contentLines, frameId)
            .withBehavior(layoutParams as StyleAttribute, frameId)
            .withAppearance(backgroundAppearance, frameId)
            .build()

        // Apply the styling
        config.attachTo(this)

        // Pass window insets through to the content frame
        if (accessibilityPolicy.isEnabled()) {
            // Window insets reach the frame only when accessibilityPolicy reports that it is
            // enabled.
            ViewUtils.setOnApplyWindowInsetsListener(frame) { v, insets ->
                ViewUtils.onApplyWindowInsets(v, insets)
            }
        }

        // Apply enter animation if available
        if (enterAnimRes != 0) {
            val animator = AnimatorInflater.loadAnimator(this.context, enterAnimRes)
            animator.setTarget(contentFrame)
            animator.start()
        }
    }

    /**
     * Besides returning the frame, this stores it in contentFrame, which hide and setAnimations
     * need as their animator target.
     */
    private fun createContentFrame(behavior: FrameStyle): ContentFrame {
        return ContentFrame(context, behavior).apply {
            id = View.generateViewId()
            layoutParams = BaseContainer.LayoutParams(0, 0)
            elevation = DensityUtils.dpToPx(context, 16)
            contentFrame = this
        }
    }

    fun show() {
        shown = true
        if (!transitionPending) timer.start()
    }

    /**
     * Only clears shown and stops the timer. The view stays attached and no listener is notified.
     */
    fun hideCompletely() {
        shown = false
        timer.cancel()
    }

    fun dismiss() {
        hide(true, false)
    }

    /**
     * Cancels the timer first so it cannot fire a second dismiss. The exit animator runs only when
     * animate is true, a frame exists and exitAnimRes is nonzero; otherwise the view detaches at
     * once. skipCallback suppresses onHidden on both paths.
     */
    fun hide(animate: Boolean, skipCallback: Boolean) {
        transitionPending = true
        timer.cancel()
        if (animate && contentFrame != null && exitAnimRes != 0) {
            clearAnimation()
            val animator = AnimatorInflater.loadAnimator(context, exitAnimRes)
            animator.setTarget(contentFrame)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    detachFromParent()
                    if (!skipCallback) callback?.onHidden()
                }
            })
            animator.start()
        } else {
            detachFromParent()
            if (!skipCallback) callback?.onHidden()
        }
    }

    /**
     * When there is no ViewGroup parent, nothing is removed and contentFrame keeps its reference.
     */
    private fun detachFromParent() {
        (parent as? ViewGroup)?.also {
            it.removeView(this)
            contentFrame = null
        }
    }

    /**
     * The exit id is only stored for a later hide, while the enter animation plays at once if the
     * frame already exists.
     */
    fun setAnimations(animationIn: Int, animationOut: Int) {
        enterAnimRes = animationIn
        exitAnimRes = animationOut
        if (enterAnimRes != 0 && contentFrame != null) {
            val animator = AnimatorInflater.loadAnimator(context, enterAnimRes)
            animator.setTarget(contentFrame)
            animator.start()
        }
    }

    fun setListener(listener: StateListener?) {
        callback = listener
    }

    /**
     * If the view is visible but not yet measured, the call retries once at the next pre-draw. For
     * example, fraction 0.5 with height 200 gives translationY 100.
     */
    fun setYFraction(fraction: Float) {
        if (visibility == View.VISIBLE && height == 0) {
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    setYFraction(fraction)
                    viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(listener)
            return
        }
        translationY = fraction * height
    }

    /**
     * The horizontal counterpart of setYFraction: it waits for a nonzero width, then sets
     * translationX to fraction times width.
     */
    fun setXFraction(fraction: Float) {
        if (visibility == View.VISIBLE && width == 0) {
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    setXFraction(fraction)
                    viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(listener)
            return
        }
        translationX = fraction * width
    }

    /**
     * Keeps requesting animation frames while the helper is still settling a released child.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (stateIndex?.continueSettling(true) == true) ViewUtils.postInvalidateOnAnimation(
            this
        )
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val stateIndex = this.stateIndex ?: return false
        if (stateIndex.shouldInterceptTouchEvent(event) || super.onInterceptTouchEvent(event)) {
            return true
        }
        // On ACTION_MOVE (actionMasked 2) while the helper is in state 0, this captures the
        // topmost child under the finger if that child cannot scroll further in the helper's
        // scrollDirection. The event is intercepted only if the capture moved the helper to state
        // 1.
        if (stateIndex.viewDragState == 0 && event.actionMasked == 2) {
            if (stateIndex.isEdgeTouched(2)) {
                val child = stateIndex.findTopChildUnder(event.x.toInt(), event.y.toInt())
                if (child != null && !child.canScrollVertically(stateIndex.scrollDirection())) {
                    stateIndex.captureChildView(child, event.getPointerId(0))
                    if (stateIndex.viewDragState == 1) return true
                }
            }
        }
        return false
    }

    /**
     * Feeds the helper and repeats the same capture attempt. The event counts as consumed only
     * while a child is captured.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val stateIndex = this.stateIndex ?: return false
        stateIndex.processTouchEvent(event)
        if (stateIndex.capturedView == null && event.actionMasked == 2 && stateIndex.isEdgeTouched(2)) {
            val child = stateIndex.findTopChildUnder(event.x.toInt(), event.y.toInt())
            if (child != null && !child.canScrollVertically(stateIndex.scrollDirection())) stateIndex.captureChildView(
                child,
                event.getPointerId(0)
            )
        }
        return stateIndex.capturedView != null
    }

    fun setPlacement(bounds: Placement) {
        placement = bounds
    }

    /**
     * Per-drag state, reset in onViewCaptured each time a child is grabbed.
     */
    private inner class DragCallback : ViewDragHelper.Callback() {
        private var capturedView: View? = null
        private var slideOffset = 0f
        private var initialTop = 0
        private var initialLeft = 0
        private var dismissing = false

        /**
         * Allows only one captured child at a time, until onViewDragStateChanged clears
         * capturedView.
         */
        override fun tryCaptureView(child: View, activePointerId: Int): Boolean {
            return capturedView == null
        }

        /**
         * Returning the current left locks the drag to vertical.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }

        /**
         * With initialTop 100 and a slide distance of 48, TOP caps top at 148, so a drag to 200
         * stops there. BOTTOM and CENTER stop a drag above 52 and leave downward moves free.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return when (placement) {
                Placement.TOP -> top
                    .toFloat()
                    .coerceAtMost(initialTop + slideDistancePx)
                    .roundToInt()

                Placement.BOTTOM, Placement.CENTER -> top
                    .toFloat()
                    .coerceAtLeast(initialTop - slideDistancePx)
                    .roundToInt()
            }
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            capturedView = capturedChild
            initialTop = capturedChild.top
            initialLeft = capturedChild.left
            slideOffset = 0f
            dismissing = false
        }

        /**
         * The offset is a fraction of the container height: 120px moved in a 400px container gives
         * 0.3. A zero height keeps the previous value.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val h: Int = this@DismissibleView.getHeight()
            val offset = Math.abs(top - initialTop)
            if (h > 0) {
                slideOffset = offset.toFloat() / h
            }
            this@DismissibleView.invalidate()
        }

        /**
         * When a dismissing drag returns to state 0, this cancels the timer, reports onHidden and
         * removes the child from this container. Clearing capturedView afterwards lets the next
         * drag capture.
         */
        override fun onViewDragStateChanged(state: Int) {
            capturedView?.also { captured ->
                synchronized(this) {
                    callback?.onStateChanged(state)
                    if (state == 0) {
                        if (dismissing) {
                            timer.cancel()
                            callback?.onHidden()
                            removeView(captured)
                        }
                        capturedView = null
                    }
                }
            }
        }

        /**
         * TOP is judged only when the child is released at or above its start; all other cases
         * need it at or below the start. Because of the 0.1 term, an offset of 0.15 already
         * dismisses, as does any fling.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val velocity = Math.abs(yvel)
            // Determine if we should dismiss based on drag distance or velocity
            when {
                Placement.TOP == placement && initialTop >= releasedChild.top -> {
                    dismissing = slideOffset >= 0.40f || velocity > minFlingVelocity || slideOffset > 0.1f
                }

                initialTop <= releasedChild.top -> {
                    dismissing = slideOffset >= 0.40f || velocity > minFlingVelocity || slideOffset > 0.1f
                }
            }
            // Either settle to original position or off-screen
            if (dismissing) {
                // The off-screen target is minus the child height when moving up, or container
                // height plus child height when moving down. Left stays at initialLeft.
                val finalY = if (Placement.TOP == placement) {
                    -releasedChild.height // Slide up
                } else {
                    this@DismissibleView.height + releasedChild.height // Slide down
                }
                stateIndex?.settleCapturedViewAt(initialLeft, finalY)
            } else {
                stateIndex?.settleCapturedViewAt(initialLeft, initialTop)
            }
            this@DismissibleView.invalidate()
        }
    }


    /**
     * onStateChanged receives the helper's raw drag state integers, and it is called for every
     * change while a child is captured.
     */
    interface StateListener {
        fun onShown()
        fun onStateChanged(state: Int)
        fun onHidden()
    }

    companion object

}
