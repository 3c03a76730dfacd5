package o

/**
 * An entry of a card list. The onboarding's preference page (CardListViewModel) keeps the drink
 * sizes, the milks and the extra shots, one choice picked in each group; the list's row holders
 * also bind a card that asks the user to choose (Option.Choice, FunctionDispatcher) and a footer
 * with an action (Footer.Action, CardActionHolder).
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

    sealed class Option : CardInfo() {
        /**
         * A card that asks the user to choose. [choice] is tri-state: FunctionDispatcher runs its
         * retry for true, shows the card's container for false and its collapsed view for null.
         */
        data class Choice(private val state: Boolean?, override val index: Int = 0) : Option() {
            fun choice(): Boolean? = state

            override fun withIndex(index: Int) = copy(index = index)
        }
    }

    sealed class Footer : CardInfo() {
        /** A footer whose icon runs the list's action. */
        data class Action(override val index: Int = 0) : Footer() {
            override fun withIndex(index: Int) = copy(index = index)
        }
    }
}
