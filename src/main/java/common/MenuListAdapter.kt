/*
 * Shows each menu as a row with its name and quantity, followed by a strip of product previews.
 * Callers set the listeners and the preview count, then submit the menus, and every change redraws
 * the whole list. Each bind rebuilds the preview strip from scratch and reports the row as
 * displayed.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

/**
 * Menus as rows: the menu's name and count, then the first products of the menu (up to the preview
 * count). A tap on the row opens the menu; a tap on a previewed product opens the product.
 */
class MenuListAdapter : RecyclerView.Adapter<MenuListAdapter.Holder>() {

    /**
     * onMenuDisplayed fires on every bind, so a row that scrolls back into view reports again.
     */
    interface OnMenuClickListener {
        /** A row of this menu was bound. */
        fun onMenuDisplayed(menu: OrderMenuViewData)

        fun onMenuClick(data: OrderMenuViewData)
    }

    private var menus: List<OrderMenuViewData> = emptyList()
    /**
     * Stays null until a listener is set, and until then taps and displays are ignored.
     */
    private var menuListener: OnMenuClickListener? = null
    private var productListener: ProductGridAdapter.OnProductClickListener? = null
    /**
     * Starts at zero, so no products are previewed until setPreviewCount is called.
     */
    private var previewCount = 0

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        menuListener = listener
    }

    fun setOnProductClickListener(listener: ProductGridAdapter.OnProductClickListener) {
        productListener = listener
    }

    fun setPreviewCount(count: Int) {
        previewCount = count
        notifyDataSetChanged()
    }

    fun submitMenus(list: List<OrderMenuViewData>) {
        menus = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = menus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = menus[position]
        holder.name.text = "${menu.name.text} (${menu.quantity})"
        holder.itemView.setOnClickListener { menuListener?.onMenuClick(menu) }
        // Holders are recycled, so the previews left by the row's earlier menu are removed before
        // new ones are added.
        holder.preview.removeAllViews()
        // A menu with null products previews nothing, and take stops at the list size: 2 products
        // with a count of 4 give 2 previews.
        menu.products.orEmpty().take(previewCount).forEach { product ->
            val item = LayoutInflater.from(holder.preview.context)
                .inflate(R.layout.item_menu_grid_product, holder.preview, false)
            item.requireViewById<TextView>(R.id.product_name).text = product.name.text
            item.setOnClickListener { productListener?.onProductClick(product) }
            holder.preview.addView(item)
        }
        menuListener?.onMenuDisplayed(menu)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.menu_name)
        val preview: LinearLayout = view.requireViewById(R.id.menu_preview)
    }
}
