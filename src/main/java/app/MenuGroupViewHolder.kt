/*
 * Binds one menu group card: it sets a count label and subtitle, then fills the card's nested
 * RecyclerView with a horizontal product strip (itemType 3) or a vertical child list (itemType 1).
 * The nested adapter is built and configured on the first bind and reused on later binds, because
 * the existing adapter is checked by type. Every nested list shares the pool passed in, and unbind
 * clears the holder's own listener reference.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

class MenuGroupViewHolder(
  private val mapView: MenuGroupBinding,
  private val pool: RecyclerView.RecycledViewPool,
  private var listener: MenuChildAdapter.Listener?,
  private val listDecoration: MenuProductAdapter.ListDecoration?,
  private val itemType: Int,
) : CardViewHolder(mapView.rootView()) {

  override fun bind(item: Any?) {
    bindData(item as OrderMenuViewData)
  }

  fun bindData(data: OrderMenuViewData) {
    val recycler = mapView.recycler
    val products = data.getProducts()
    val hasProduct = !products.isNullOrEmpty()
    val children = data.getChildren()
    val hasChildren = !children.isNullOrEmpty()
    val quantity = data.quantity

    // The count label is shown only when the group has products or children, and only then does
    // the expand button get a handler that passes this group to onItemLongClick.
    mapView.countLabel.visibility = if (hasProduct || hasChildren) View.VISIBLE else View.GONE
    if (hasProduct || hasChildren) {
      mapView.expandButton.setOnClickListener { listener?.onItemLongClick(data) }
    }
    mapView.countLabel.text = mapView.countLabel.context
      .getString(ResourceIds.StringKeys.itemCount, quantity.toString())
    mapView.subtitle.text = data.getProduct().getName()

    when (itemType) {
      // Horizontal row of products
      3 -> {
        // The as? cast reuses an adapter left from an earlier bind, so only a newly created
        // adapter gets the layout manager and decoration.
        val adapter = recycler.getAdapter() as? MenuProductAdapter
          ?: MenuProductAdapter()
            .also {
              recycler.setAdapter(it)
              recycler.setLayoutManager(
                LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false)
              )
              it.setListDecoration(listDecoration)
            }

        when {
          // Direct products take priority; otherwise the children's products are flattened
          // recursively, and when both are absent the adapter's current list is left unchanged.
          !products.isNullOrEmpty() -> adapter.submitProducts(products)
          children != null -> adapter.submitProducts(children.toProducts())
          else -> {}
        }
      }
      // Vertical list of child entries
      1 -> {
        val adapter =
          recycler.getAdapter() as? MenuChildAdapter ?: MenuChildAdapter().also {
            recycler.setAdapter(it)
            recycler.setLayoutManager(
              LinearLayoutManager(recycler.getContext(), LinearLayoutManager.VERTICAL, false)
            )
            it.setListener(listener)
            it.setDisplayMode(2)
          }

        when {
          children != null -> adapter.setItems(children)
          else -> {}
        }
      }
      else -> {
        // Any itemType other than 1 or 3 throws here.
        throw IllegalStateException("MENU_ITEM should be handled in another adapter")
      }
    }

    recycler.setItemAnimator(null)
    recycler.setRecycledViewPool(pool)
  }

  /**
   * Depth-first: each child's own products come before its descendants' products, in child order;
   * e.g. children [A(p1, child B(p2)), C(p3)] give [p1, p2, p3].
   */
  private fun List<OrderMenuViewData>.toProducts(): List<OrderMenuProduct> {
    val result = map { child ->
      val childProducts = mutableListOf<OrderMenuProduct>()
      child.getProducts()?.let {
        childProducts.addAll(it)
      }
      child.getChildren()?.let {
        childProducts.addAll(it.toProducts())
      }
      childProducts
    }
    return result.flatten()
  }

  override fun unbind() {
    listener = null
  }
}
