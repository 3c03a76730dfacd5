/*
 * Adapts a fixed item list: each item picks its view type through the factory, which also creates
 * holders whose click callback reaches onItemClicked, and binding hands the item at a position to
 * its holder.
 */
package app

import android.view.ViewGroup

class ListItemAdapter(
  private val items: List<ListItem>,
  private val factory: HolderFactory
) : ClickableAdapter<BaseViewHolder<ListItem>>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<ListItem> {
    // The !! throws if the factory returns null for this viewType.
    return factory.createHolder(
      parent, viewType, { position -> onItemClicked(position) }
    )!!
  }

  override fun onBindViewHolder(holder: BaseViewHolder<ListItem>, position: Int) {
    holder.bind(items[position])

  }

  override fun getItemViewType(position: Int): Int {
    return items[position].viewType(factory)

  }

  override fun getItemCount(): Int {
    return items.size

  }

  override fun onItemClicked(position: Int) {
    // Item clicks need no handling in this adapter.
  }
}
