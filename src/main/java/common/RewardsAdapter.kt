/*
 * Shows reward rows in a RecyclerView. The constructor submits the given items once, and the
 * DiffUtil callback passed in decides how any later list is compared with the shown one. Each row
 * shows a RewardItem's number, title, subtitle and level colour. RewardsItemCallback treats two
 * rows as one reward by number and ownership, and as unchanged by data-class equality.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The rows of the rewards-and-offers list, given whole. */
class RewardsAdapter(items: List<RewardsListItem>, callback: DiffUtil.ItemCallback<RewardsListItem>) :
    ListAdapter<RewardsListItem, RewardsAdapter.RewardViewHolder>(callback) {

    init {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder =
        RewardViewHolder(ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // Every item must be a RewardItem; any other RewardsListItem fails this cast.
        holder.bind(getItem(position) as RewardItem)
    }

    class RewardViewHolder(private val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RewardItem) {
            binding.rewardNumber.text = item.number
            binding.rewardTitle.text = item.title
            binding.rewardSubtitle.text = item.subtitle
            binding.rewardColor.setBackgroundColor(item.color)
        }
    }
}

/** Rows are the same reward when their numbers and ownership match. */
class RewardsItemCallback : DiffUtil.ItemCallback<RewardsListItem>() {
    /**
     * An owned and an unowned reward with the same number, e.g. "#1000", count as different rows,
     * so switching ownership replaces the row instead of updating it.
     */
    override fun areItemsTheSame(oldItem: RewardsListItem, newItem: RewardsListItem): Boolean =
        oldItem is RewardItem && newItem is RewardItem && oldItem.number == newItem.number && oldItem.owned == newItem.owned

    /**
     * Data-class equality compares every field, status included, so any change to the row rebinds
     * it.
     */
    override fun areContentsTheSame(oldItem: RewardsListItem, newItem: RewardsListItem): Boolean = oldItem == newItem
}
