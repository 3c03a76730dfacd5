/*
 * Holders for a message list. MessageViewHolder runs the base bind, then sets the icon from a
 * drawable resource, the title with its colour and the subtitle. The nested SpecialDayViewHolder
 * fills the title colour, title and subtitle. Each holder exposes its layout resource id through
 * its companion.
 */
package app

class MessageViewHolder(
    @JvmField val binding: MessageItemBinding,
    clickListener: ClickableAdapter.Listener,
) : MessageHolderBase(binding.root, clickListener) {

    /**
     * The cast fails with a ClassCastException for anything other than a MessageItem.
     */
    override fun bind(data: Any) = bindData(data as MessageItem)

    fun bindData(data: MessageItem) {
        // The base class binds the same item before this row's own views are filled.
        super.bind(data)

        binding.icon.setImageDrawable(
            DrawableResources.getDrawable(binding.icon.context, data.iconRes)
        )
        binding.title.text = data.title
        binding.title.setTextColor(data.textColor)
        binding.subtitle.text = data.subtitle
    }

    companion object {
        /**
         * The value is the layout resource id of the message item.
         */
        @JvmStatic
        val viewType: Int = R.layout.item_message
    }

    class SpecialDayViewHolder(@JvmField val binding: SpecialDayBinding) : CardViewHolder(binding.root) {

        override fun bind(data: Any) = bindSpecialDay(data as SpecialDay)

        fun bindSpecialDay(data: SpecialDay) {
            binding.titleText.setTextColor(data.levelColor)
            binding.titleText.text = data.title
            binding.subtitleText.text = data.subtitle
        }

        companion object {
            @JvmStatic
            val layoutId: Int = R.layout.item_special_day
        }
    }
}
