/*
 * Compares customisation rows for a list diff, treating rows with the same id as the same item and
 * using equality to decide whether content changed.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * DiffUtil callback for customisation items.
 */
class CustomisationDiffCallback : DiffUtil.ItemCallback<Any>() {
  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    // Both items are cast to CustomisationViewData, so any other type in the list throws
    // ClassCastException.
    return (oldItem as CustomisationViewData).id == (newItem as CustomisationViewData).id
  }

  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    return oldItem == newItem
  }

  override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
    return super.getChangePayload(oldItem, newItem)
  }
}
