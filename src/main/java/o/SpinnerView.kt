/*
 * A FrameLayout-based spinner inflates its layout, reads the showLoading, dismissOnSelect and
 * locked attributes, then inflates a dropdown layout into its dropdown container. When a touch is
 * released on an unlocked, non-empty spinner, it opens an ItemPopupWindow over the items. Picks
 * from the popup, setItems and setSelectedItemPosition all go through selectItem. selectItem marks
 * the item active, records selectedPosition, calls onItemSelected and notifies listeners. The
 * locked flag is used in every visibility decision, and subclasses customise rows through
 * onBindDropdownView, onItemSelected and getLayoutResId.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class SpinnerView<ITEM : SpinnerListItem<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Re-runs updateLoadingVisibility with the stored showLoading flag so that both containers
     * pick up the new lock state.
     */
    fun setLocked(value: Boolean) {
        locked = value
        updateLoadingVisibility(showLoading = showLoading)
        showIf { !locked }
    }

    fun isLocked() = locked

    /**
     * Null means no selection; selectedIndex turns null into -1, so selectedItem then returns
     * null.
     */
    var selectedPosition: Int? = null

    private val dropdownLayoutRes: Int = ResourceIds.Layout2.dropdownLayout
    private var items: List<ITEM> = emptyList()
    private var dismissOnSelect: Boolean = true
    private var spinnerClickedListener: (() -> Unit)? = null
    private var itemSelectedListener: ((Int) -> Unit)? = null
    private var itemClickedListener: ((Int) -> Unit)? = null
    private var itemPopupWindow: ItemPopupWindow<ITEM>? = null
    private val initialPosition = -1
    private var showLoading: Boolean = false
    private var locked: Boolean = false

    init {
        View.inflate(context, ResourceIds.Layout2.spinnerLayout, this)

        // Each attribute defaults to the field's current value (false, true, false), and locked
        // must be read before inflateDropdown consults it.
        context.obtainStyledAttributes(attrs, ResourceIds.styleableIds.spinnerAttrs, 0, 0).run {
            showLoading = getBoolean(ResourceIds.styleableIds.showLoadingAttr, showLoading)
            dismissOnSelect = getBoolean(ResourceIds.styleableIds.dismissOnSelectAttr, dismissOnSelect)
            locked = getBoolean(ResourceIds.styleableIds.lockedAttr, locked)
            recycle()
        }
        inflateDropdown()
    }

    fun selectedIndex() = selectedPosition ?: -1

    fun selectedItem(): ITEM? = items.getOrNull(this.selectedIndex())

    fun getItemCount() = items.size

    /**
     * An out-of-range index is ignored, and the selected listener fires only when dismissOnSelect
     * is true.
     */
    fun setSelectedItemPosition(index: Int) {
        items.getOrNull(index)?.let {
            selectedPosition = index
            selectItem(it, dismissOnSelect)
        }
    }

    /**
     * For example, with three items and position 5, index 0 is selected. Passing null clears the
     * selection and calls onItemSelected(null). An empty list with position 0 reaches
     * onItemSelected(null) too, because the inner let yields null.
     */
    fun setItems(data: List<ITEM>, selectedPosition: Int? = 0) {
        updateLoadingVisibility(false)
        selectedPosition?.let { data.getOrNull(it) }?.setActive(true)
        items = data
        this.selectedPosition = null

        // An out-of-range position is mapped to a fallback index before selecting
        selectedPosition?.let {
            val index = it.takeIf { position -> position in 0 until data.size } ?: 0
            items.getOrNull(index)?.let { item ->
                this.selectedPosition = index
                selectItem(item, dismissOnSelect)
            }
        } ?: onItemSelected(null)
    }

    fun setError(error: CharSequence?) {
        findViewById<FilterEditText>(ResourceIds.IdRes.filterInput)?.error = error
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (Int) -> Unit) {
        itemClickedListener = listener
    }

    fun setOnSpinnerClickedListener(listener: () -> Unit) {
        spinnerClickedListener = listener
    }

    protected fun getItemStyle(isSelected: Boolean): Int =
        if (!isSelected) ResourceIds.ItemStyle.unselected
        else ResourceIds.ItemStyle.selected

    protected open fun getInitialPosition() = initialPosition

    protected open fun getLayoutResId(): Int = R.Layout2.order_image_slot

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Each qualifying release builds a new popup and replaces the stored reference before the
        // spinner-click listener runs.
        if (ev?.action == MotionEvent.ACTION_UP && !locked) {
            if (items.isNotEmpty()) {
                showPopup()
                invokeSpinnerClick()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    open fun onBindDropdownView(dropDownView: View, data: ITEM) {}

    open fun onItemSelected(selectedItem: ITEM?) {}

    private fun inflateDropdown() {
        updateLoadingVisibility(showLoading)

        findViewById<ViewGroup>(ResourceIds.IdRes.dropdownContainer).run {
            View.inflate(this@SpinnerView.context, dropdownLayoutRes, this)
        }
        showIf { !isLocked() }
    }

    private fun showPopup() {
        itemPopupWindow = ItemPopupWindow(
            context,
            getLayoutResId(),
            items,
            ::dispatchOnBindDropdownView,
            {
                // Popup picks always pass true, so the selected listener fires regardless of
                // dismissOnSelect, followed by the clicked listener.
                selectItem(it, true)
                dispatchItemClick(it)
            }
        ).also { it.showAt(this) }
    }

    private fun dispatchOnBindDropdownView(
        dropDownView: View,
        data: ITEM
    ) {
        onBindDropdownView(dropDownView, data)
    }

    private fun invokeSpinnerClick() {
        spinnerClickedListener?.invoke()
    }

    private fun dispatchItemClick(selectedItem: ITEM) {
        // indexOf uses equality and returns -1 if the item is not in the list.
        itemClickedListener?.invoke(items.indexOf(selectedItem))
    }

    /**
     * isActive is read after updateItemSelection, so the target reaches onItemSelected and
     * selectedPosition only if it reports active then.
     */
    private fun selectItem(itemToSelect: ITEM, shouldSetInitialPosition: Boolean) {
        updateItemSelection(itemToSelect)

        if (itemToSelect.isActive()) {
            onItemSelected(itemToSelect)
            // If the item is not in the list, this stores null rather than -1.
            selectedPosition = items.indexOf(itemToSelect).takeIf { it >= 0 }
        }

        // This flag only gates itemSelectedListener, which receives the item's index, or -1 if the
        // item is absent.
        if (shouldSetInitialPosition) {
            itemSelectedListener?.invoke(items.indexOf(itemToSelect))
        }
    }

    /**
     * Only the target is marked selected, and only if it is selectable; every other item is
     * cleared.
     */
    private fun updateItemSelection(itemToSelect: ITEM) {
        // Items are compared with ==, so every item equal to the target is treated as the target.
        items.forEach { item ->
            if (item == itemToSelect && item.isSelectable()) {
                item.setActive(true)
            } else {
                item.setActive(false)
            }
        }
    }

    /**
     * Loading shows only when showLoading is set and the spinner is unlocked, and content only
     * when neither is set, so locking hides both.
     */
    private fun updateLoadingVisibility(showLoading: Boolean) {
        findViewById<View>(ResourceIds.IdRes.loadingContainer).run {
            showIf { showLoading && !locked }
        }
        findViewById<View>(ResourceIds.IdRes.contentContainer).run {
            showIf { !showLoading && !locked }
        }
    }
}
