package shared

import android.view.View
import o.hide
import o.show

/**
 * The compact store bar of the pick-store sheet: a tap on the bar opens the store list, a tap on
 * the store's name opens all stores. The bar is no sheet, so it reaches no gesture states.
 */
class StoreBarPage(
    private val root: View,
    onOpen: () -> Unit,
    onAllStores: () -> Unit
) : PageView {

    init {
        root.setOnClickListener { onOpen() }
        root.findViewById<View>(R.id.store_name)?.setOnClickListener { onAllStores() }
    }

    override fun show() = root.show()

    override fun hide() = root.hide()

    override fun setGestureListener(listener: ((Int) -> Unit)?) {}
}
