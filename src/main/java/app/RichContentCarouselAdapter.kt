/*
 * Keeps its own list of carousel items and binds each one to a RichContentCarouselItemViewHolder
 * inflated from the item binding; every holder gets the same listener. Callers change the data
 * only through submitItems, and that list drives getItemCount and onBindViewHolder.
 */
package app

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

/** The cards of a rich-content carousel; a tap on a card goes to [listener]. */
class RichContentCarouselAdapter(private val listener: RichContentCarouselView.Listener) :
    RecyclerView.Adapter<RichContentCarouselItemViewHolder>() {

    private val items = mutableListOf<RichContentCarouselItem>()

    /** Replaces the shown cards with [newItems]. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<RichContentCarouselItem>) {
        // addAll copies the elements into the private list, so later changes to the caller's list
        // don't show until the next submitItems. notifyDataSetChanged then rebinds every row
        // without item animations.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RichContentCarouselItemViewHolder(
        RichContentCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener
    )

    override fun onBindViewHolder(holder: RichContentCarouselItemViewHolder, position: Int) {
        holder.bindItem(items[position])
    }
}
