/*
 * Shows OrderMenuProduct rows in a RecyclerView using one ProductItemBinding layout, binding each
 * row by position from an internal list. updateProducts diffs the old contents against the new
 * list, swaps the contents, then sends fine-grained change notifications so unchanged rows stay
 * put.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class OrderMenuProductAdapter :
    RecyclerView.Adapter<BaseViewHolder<OrderMenuProduct>>() {

  /**
   * Changed only by updateProducts; products is this same object, not a copy.
   */
  private val productList: MutableList<OrderMenuProduct> by lazy { mutableListOf<OrderMenuProduct>() }
  /**
   * Never reassigned, so every row uses view type 0.
   */
  private var itemViewType = 0
  /**
   * Each holder gets the listener current at its creation; later calls don't reach existing
   * holders.
   */
  private var clickListener: ItemClickListener? = null
  val products: List<OrderMenuProduct>
    get() = productList

  fun setOnItemClickListener(listener: ItemClickListener?) {
    clickListener = listener
  }

  fun bindProduct(holder: BaseViewHolder<OrderMenuProduct>, position: Int) {
    val product = products[position]
    holder.bind(product)
  }

  override fun onBindViewHolder(holder: BaseViewHolder<OrderMenuProduct>, position: Int) =
      bindProduct(holder, position)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderMenuProduct> =
      createHolder(parent, viewType)

  override fun getItemViewType(position: Int): Int {
    return itemViewType
  }

  fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderMenuProduct> {
    val binding: ProductItemBinding =
        ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProductViewHolder(binding, clickListener)
  }

  override fun getItemCount(): Int = products.size

  interface ItemClickListener {
    fun onItemClick(product: OrderMenuProduct)
  }

  fun updateProducts(list: List<OrderMenuProduct>) {
    // Compute the diff against the current list before replacing its contents.
    val result: DiffUtil.DiffResult =
        DiffUtil.calculateDiff(ProductDiffCallback(products, list))
    productList.clear()
    productList.addAll(list)
    // Runs once the list holds the new contents, so item count and binding agree with the reported
    // inserts, removals, moves and changes.
    result.dispatchUpdatesTo(this)
  }

  class ProductDiffCallback(
      private val oldList: List<OrderMenuProduct>,
      private val newList: List<OrderMenuProduct>
  ) : DiffUtil.Callback() {
    // Same item: compared by hash code.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldProduct = oldList[oldItemPosition].hashCode()
      val newProduct = newList[newItemPosition].hashCode()
      return oldProduct == newProduct
    }

    // Size of the old list.
    override fun getOldListSize(): Int = oldList.size

    // Size of the new list.
    override fun getNewListSize(): Int = newList.size

    // Same contents: compared by equality.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      // Called only for pairs with matching hash codes; false makes the row rebind in place rather
      // than be removed and reinserted.
      return oldList[oldItemPosition] == newList[newItemPosition]
    }
  }
}
