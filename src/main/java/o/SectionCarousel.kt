/*
 * Stacks a title TextView above a horizontal RecyclerView. One MenuProductAdapter backs the list,
 * so product data and tap handling both go through it.
 */
package o

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.MenuProductAdapter
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

/** A titled, horizontally scrolling row of menu products; a tap on one runs the click handler. */
class SectionCarousel(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private val adapter = MenuProductAdapter(common.ResourceIds.Menu2.productItemLayout)

    init {
        orientation = VERTICAL
        addView(titleView)
        // The list is not kept in a field, so all later changes reach it through the adapter.
        addView(RecyclerView(context).also {
            // reverseLayout false keeps the first product at the start edge.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        })
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setViewData(products: List<OrderMenuProduct>) {
        // Each call hands the whole list to the adapter, and the second argument is always empty
        // here.
        adapter.update(products, "")
    }

    fun setClickHandler(handler: (OrderMenuProduct) -> Unit) {
        adapter.setOnProductSelectedListener(handler)
    }
}
