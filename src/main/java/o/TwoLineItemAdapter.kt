/*
 * Renders TwoLineItem values as title and subtitle rows of layoutRes in a RecyclerView. setItems
 * swaps the list, and each bound row sends its click to notifyItemClicked, which finds the item by
 * its current position and passes it to the last listener set.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.ClickListeners as ViewClicks
import o.PageContent as TwoLineItem

class TwoLineItemAdapter(private val layoutRes: Int) : RecyclerView.Adapter<TwoLineItemAdapter.ItemViewHolder>() {
    private var items: List<TwoLineItem>? = null
    private var clickListener: ((TwoLineItem) -> Unit)? = null

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout given as layoutRes must contain both ids, or creating a holder throws.
         */
        private val titleView: TextView = view.findViewById(ResourceIds.IdRes.titleText)!!
        private val subtitleView: TextView = view.findViewById(ResourceIds.IdRes.subtitleText)!!

        fun bind(title: String?, subtitle: String?) {
            titleView.text = title.orEmpty()
            subtitleView.text = subtitle.orEmpty()
            // The position is read when the click happens rather than at bind time, so a row that
            // has moved still reports its current item.
            ViewClicks.setOnClickAction(itemView) { notifyItemClicked(bindingAdapterPosition) }
        }
    }

    fun setItems(newItems: List<TwoLineItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position) ?: return
        holder.bind(item.getTitle(), item.getSubtitle())
    }

    fun setOnItemClickListener(listener: (TwoLineItem) -> Unit) {
        clickListener = listener
    }

    private fun notifyItemClicked(position: Int) {
        // A click on a row no longer in the adapter gives position -1, which getOrNull turns into
        // no call.
        items?.getOrNull(position)?.let { clickListener?.invoke(it) }
    }
}
