package app

public class MakeTheMostCard(
    host: CardHost
) :
    CardController(host) {

    /**
     * With a null context no view is built and setView is never called.
     */
    init {
        host
            .context
            ?.let(::StackedCardView)
            ?.let(::setView)
    }

    override val anchor = CardType.MAKE_THE_MOST

    override fun update() = Unit

}
