package o

/**
 * Subclasses hand in a binding; its onGetStatsCompleted() result goes to the base holder.
 */
abstract class CardViewHolder constructor(binding: dispatchFinishedWhenDone) : BaseViewHolder<CardInfo>(binding.onGetStatsCompleted())
