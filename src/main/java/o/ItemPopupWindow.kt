/*
 * Shows a list of spinner items in a rounded, elevated popup near an anchor view. showAt stores
 * the anchor weakly, inflates the content, binds the items to the recycler and shows the window.
 * Later work is deferred by posting runner objects to the popup's views. The companion exposes the
 * position update, selection refresh and enter animation to code outside the class. A tap routed
 * to selectItem reports the item through onItemSelected and closes the popup.
 */
package o

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Outline
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import android.widget.TextView
import java.lang.ref.WeakReference

class ItemPopupWindow<ITEM : SpinnerItem<*>>(
    private val context: Context,
    layoutId: Int,
    private val items: List<ITEM>,
    private val onItemClick: (View, ITEM) -> Unit,
    private val onItemSelected: (ITEM) -> Unit
) : PopupWindow(WRAP_CONTENT, WRAP_CONTENT) {

    /**
     * The adapter receives notifyClick as its bind callback and selectItem as its click callback,
     * so both reach the caller's lambdas through this window.
     */
    private val adapter = StatefulItemAdapter(
        layoutId = layoutId,
        onBind = ::notifyClick,
        onClick = ::selectItem
    )
    /**
     * Held weakly so the popup does not keep the anchor alive; if the view is collected,
     * showAtAnchor returns without showing anything.
     */
    private var anchor: WeakReference<View>? = null
    private var inflater: LayoutInflater? = null

    /**
     * These views are assigned only in initViews, so showAt must run before any method that reads
     * them.
     */
    private lateinit var recyclerView: ItemListRecycler
    private lateinit var contentContainer: View
    private lateinit var titleView: TextView

    private val outlineProvider =
        object : ViewOutlineProvider() {
            // Rounds the outline with RADIUS (24) and turns on clipping, so content drawn inside
            // contentContainer is cut to the rounded shape.
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(0, 0, view.width, view.height, RADIUS)
                view.clipToOutline = true
            }
        }

    /**
     * The inflater comes from the constructor context here, ahead of showAt, because initViews
     * returns early without one.
     */
    init {
        initInflater(context)
        elevation = ELEVATION
        isFocusable = true
        isOutsideTouchable = true
    }

    /**
     * The anchor is stored first because showAtAnchor reads it after initViews has built the
     * content.
     */
    fun showAt(view: View) {
        anchor = WeakReference(view)
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        initViews()
        showAtAnchor()
    }

    private fun initViews() {
        val inflater = this.inflater ?: return
        // 1. Inflar el layout del popup
        val root =
            inflater.inflate(ResourceIds.Menu2.itemPopup, null) ?: return
        // 2. Asignarlo como contenido del popup
        contentView = root
        // 3. Asignar vistas
        recyclerView =
            root.requireViewById<ItemListRecycler>(ResourceIds.Id.itemList)
        contentContainer = root.requireViewById<View>(ResourceIds.Id.popupContainer)
        // The hidden-width text is the longest item text. For example, "Off" and "Medium" give
        // "Medium". On a tie the first item wins, and an empty list sets the text to null.
        titleView = root.requireViewById<TextView>(ResourceIds.Id.measureText)
        // 4. Aplicar outline
        contentContainer.outlineProvider = outlineProvider
        recyclerView.bind(adapter, items = items)
        // El texto más largo fija el ancho del popup
        titleView.text = items.maxByOrNull { it.getText().length }?.getText()
    }

    private fun initInflater(context: Context?) {
        inflater = context?.let { LayoutInflater.from(it) }
    }

    /**
     * The selection is reported before dismiss, so the callback runs while the popup is still
     * showing.
     */
    private fun selectItem(item: ITEM) {
        notifySelected(item)
        dismiss()
    }

    private fun notifyClick(view: View, item: ITEM) {
        onItemClick(view, item)
    }

    private fun notifySelected(item: ITEM) {
        onItemSelected(item)
    }

    private fun showAtAnchor() {
        val anchorView = anchor?.get() ?: return
        // The first placement uses combineScreenCoords as x. updatePosition later recomputes x,
        // keeping the same y.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorView.combineScreenCoords, anchorView.screenY - 42)
        contentView.post(LayoutPoster(anchorView, this))
    }

    private fun isLayoutRtl(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    private fun postDeferred() {
        recyclerView.post(DeferredRunner(this))
    }

    /**
     * In RTL, x is combineScreenCoords minus horizontalOffset; otherwise it is horizontalOffset
     * alone. The current content size is reused for width and height.
     */
    private fun updatePosition(anchor: View) {
        val x =
            if (isLayoutRtl()) {
                anchor.combineScreenCoords - anchor.horizontalOffset
            } else {
                anchor.horizontalOffset
            }
        val y = anchor.screenY - 42
        update(x, y, contentView.width, contentView.height)
        postDeferred()
        contentContainer.post(RefreshRunner(this))
    }

    private fun refreshSelection() {
        // With items [inactive, active, active], the index is 1. If no item is active, -1 is
        // passed.
        val selectedIndex = items.indexOfFirst { it.isActive() }
        recyclerView.stateIndex(selectedIndex)
    }

    private fun startEnterAnimation() {
        animateEnter(ResourceIds.Animator.enter) {
            contentContainer.show()
            recyclerView.requestLayout()
        }
    }

    /**
     * onStart runs when the animation starts, so the container is shown and the list relaid out at
     * that moment. The other listener callbacks do nothing.
     */
    private fun animateEnter(
        animRes: Int,
        onStart: () -> Unit
    ) {
        AnimatorInflater.loadAnimator(contentView.context, animRes)?.apply {
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        onStart()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
            )
            setTarget(contentView)
            start()
        }
    }

    /**
     * These static wrappers give outside callers access to the private position, selection and
     * animation methods for a given window.
     */
    companion object {
        private const val ELEVATION = 20f
        private const val RADIUS = 24f

        /** The posted position update after the first layout (LayoutPoster). */
        @JvmStatic
        fun applyOutline(anchorView: View, window: ItemPopupWindow<*>) = window.updatePosition(anchorView)

        /** The posted selection refresh (DeferredRunner). */
        @JvmStatic
        fun refreshSelection(window: ItemPopupWindow<*>) = window.refreshSelection()

        /** The posted enter animation (RefreshRunner). */
        @JvmStatic
        fun dispatchRefresh(window: ItemPopupWindow<*>) = window.startEnterAnimation()
    }
}
