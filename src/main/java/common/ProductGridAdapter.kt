/*
 * Shows menu products as grid cells of image and name, and passes a tapped product to a registered
 * listener. Callers hand over the whole list through submitProducts and may set one listener.
 * Binding gives each cell a click handler made from the adapter and its product. The companion's
 * onProductClick, reached from that handler, forwards the product to whichever listener is set at
 * tap time.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.OrderMenuProductClickListener
import com.bumptech.glide.Glide
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

/** The products of a menu as a grid of image and name; a tap goes to the click listener. */
class ProductGridAdapter : RecyclerView.Adapter<ProductGridAdapter.Holder>() {

    interface OnProductClickListener {
        fun onProductClick(product: OrderMenuProduct)
    }

    /**
     * Starts empty, so the grid shows no cells until submitProducts is called.
     */
    private var products: List<OrderMenuProduct> = emptyList()
    private var listener: OnProductClickListener? = null

    fun setOnProductClickListener(listener: OnProductClickListener) {
        this.listener = listener
    }

    fun submitProducts(list: List<OrderMenuProduct>) {
        products = list
        // Every cell is rebound on each submit, since no difference between the old and new lists
        // is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_grid_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.name.text = product.name.text
        Glide.with(holder.image).load(product.imageUrl).into(holder.image)
        holder.itemView.setOnClickListener(OrderMenuProductClickListener(this, product))
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.product_image)
        val name: TextView = view.requireViewById(R.id.product_name)
    }

    companion object {
        /** A tap on a product (OrderMenuProductClickListener): goes to the click listener. */
        @JvmStatic
        fun onProductClick(adapter: ProductGridAdapter, product: OrderMenuProduct, view: View) {
            // With no listener set, the tap does nothing.
            adapter.listener?.onProductClick(product)
        }
    }
}
