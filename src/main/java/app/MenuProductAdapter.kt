/*
 * Lists menu products in a RecyclerView, inflating each row from the layout id it is given. Each
 * row shows the product name, its size names, and one label shared by all rows. update replaces
 * the whole list, and a tap on a row passes its index through selectProduct to the listener that
 * was registered.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView as ItemList
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

internal class MenuProductAdapter(private val layoutId: Int) : ItemList.Adapter<ProductViewHolder>() {

    private var products: List<OrderMenuProduct>? = null
    private var label: String = ""
    private var onProductSelected: ((OrderMenuProduct) -> Unit)? = null

    fun update(items: List<OrderMenuProduct>, label: String) {
        this.products = items
        this.label = label
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ProductViewHolder(view) { index -> selectProduct(index) }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val items = products ?: return
        val item = items[position] ?: return
        // The default separator is ", ", so sizes Small and Large read "Small, Large".
        val description = item.sizes.joinToString { it.sizeTranslation.text }
        holder.bind(item.name.text, description, label)
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    fun setOnProductSelectedListener(listener: (OrderMenuProduct) -> Unit) {
        onProductSelected = listener
    }

    private fun selectProduct(position: Int) {
        // Does nothing until update has supplied a list.
        val item = products?.get(position) ?: return
        onProductSelected?.invoke(item)
    }
}
