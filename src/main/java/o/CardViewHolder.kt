package o

import androidx.viewbinding.ViewBinding
/**
 * Subclasses hand in a binding; its onGetStatsCompleted() result goes to the base holder.
 */
abstract class CardViewHolder constructor(binding: ViewBinding) : BaseViewHolder<CardInfo>(binding.root)
