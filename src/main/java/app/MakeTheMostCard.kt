/*
 * Controller for the MAKE_THE_MOST card; sets a StackedCardView only when the host has a context.
 */
package app

public class MakeTheMostCard(
    host: CardHost
) :
    CardController(host) {

    init {
        host
            .getContext()
            ?.let(::StackedCardView)
            ?.let(::setView)
    }

    override fun anchor() = CardType.MAKE_THE_MOST

    override fun detach() = Unit

}
