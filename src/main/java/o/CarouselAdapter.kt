/*
 * Shows rich-content carousel items as cards in a RecyclerView. submitItems hands a list to
 * ListAdapter, which diffs it against the current list using the equality-based callback below.
 * createCarouselHolder inflates one card binding per holder, and bindCarouselHolder passes the
 * item at a position to it. Every holder shares the listener given to the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
// The rich-content carousel's listener, card binding and card holder, under the names this adapter uses.
import app.RichContentCarouselView.Listener as CarouselItemListener
import app.RichContentCarouselItemBinding as CarouselItemBinding
import app.RichContentCarouselItemViewHolder as CarouselItemViewHolder

class CarouselAdapter(
    private val listener: CarouselItemListener,
) : ListAdapter<RichContentCarouselItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RichContentCarouselItem>() {
    override fun areItemsTheSame(p0: RichContentCarouselItem, p1: RichContentCarouselItem): Boolean {
        // Two items count as the same item only when they are equal
        return p0 == p1
    }

    /**
     * This is reached only for pairs already judged equal, so it returns true; an edited item
     * shows up as a removal plus an insertion, never as an in-place rebind.
     */
    override fun areContentsTheSame(p0: RichContentCarouselItem, p1: RichContentCarouselItem): Boolean {
        return p0 == p1
    }

    /**
     * Defers to the base implementation, so no partial-update payload reaches the binding.
     */
    override fun getChangePayload(p0: RichContentCarouselItem, p1: RichContentCarouselItem): Any? {
        return super.getChangePayload(p0, p1)
    }

}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindCarouselHolder(holder as CarouselItemViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createCarouselHolder(parent, viewType)

    fun createCarouselHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CarouselItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is not read, so every position gets the same card layout; attachToParent is
        // false because RecyclerView adds the view itself.
        val binding = CarouselItemBinding.inflate(layoutInflater, parent, false)

        return CarouselItemViewHolder(binding, listener)
    }

    fun bindCarouselHolder(
        holder: CarouselItemViewHolder,
        position: Int,
    ) {
        val rowItem = getItem(position)
        holder.bindItem(rowItem)
    }

    fun submitItems(items: List<RichContentCarouselItem>) {
        // ListAdapter skips a submitted list that is the same instance as the current one, so an
        // equal-sized list is copied; for example, passing currentList back yields a new instance
        // and the diff runs. Lists of another size cannot be the current instance and go through
        // unchanged.
        val list = if (items.size == currentList.size) items.toList() else items
        submitList(list)
    }
}
