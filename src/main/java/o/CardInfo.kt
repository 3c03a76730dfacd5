package o

/**
 * An entry of the onboarding's preference page, as CardListViewModel keeps them: the drink sizes,
 * the milks and the extra shots, one choice picked in each group.
 */
sealed class CardInfo {
    /** The entry's place in the list it was loaded in. */
    abstract val index: Int

    abstract fun withIndex(index: Int): CardInfo

    /** One choice of a group: [lastState] is its key (the size or milk id), [title] its shown name. */
    data class Choice(val lastState: String, val title: String, val isSelected: Boolean)

    /** One number of extra shots. */
    data class Count(val payloadId: Int, val isSelected: Boolean)

    sealed class Selectable : CardInfo() {
        /** The milks. */
        data class Panel(val pans: List<Choice>, override val index: Int = 0) : Selectable() {
            override fun withIndex(index: Int) = copy(index = index)
        }

        /** The drink sizes. */
        data class Section(val selectables: List<Choice>, override val index: Int = 0) : Selectable() {
            override fun withIndex(index: Int) = copy(index = index)
        }

        /** The extra shots, shown with the size picked in the section. */
        data class Item(val options: List<Count>, val selectedOption: Choice?, override val index: Int = 0) : Selectable() {
            override fun withIndex(index: Int) = copy(index = index)
        }
    }

    sealed class Expandable : CardInfo() {
        data class Header(val isExpanded: Boolean, override val index: Int = 0) : Expandable() {
            override fun withIndex(index: Int) = copy(index = index)
        }
    }
}
