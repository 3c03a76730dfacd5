/*
 * Holds the home screen's state as a data class of read-only values, so a changed state is a new
 * instance, typically made with copy. The dashboard cards live together in one nested Cards value
 * held in texture. Each card type extends Shown, which only reports visibility, and adds its own
 * content, with every constructor defaulting to hidden and empty. The card getters read straight
 * from texture, so swapping texture swaps all thirteen cards at once.
 */
package o

import app.InboxMessage
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow

/**
 * The home screen's state: what every section last gave, and the dashboard cards (texture, from
 * the Builder). Each card getter returns the card the Builder last gave, hidden until then.
 */
data class TextureStyle(
    val tileOverlay: GoldProgressViewData? = null,
    val activities: ProbableActivities? = null,
    val scanOnly: Boolean = false,
    val cardSection: SectionState? = null,
    val event: Any? = null,
    val style: Any? = null,
    val isOpen: Boolean = false,
    val cards: List<Card> = emptyList(),
    val bounds: List<LatLngBoundsBuilder> = emptyList(),
    val widgetEnabled: Boolean = false,
    val texture: Cards = Cards(),
    val fadeIn: FadeIn? = null,
    val payments: Boolean = false,
    val walletObjects: Boolean = false
) {
    /**
     * Each getter below only reads the matching field of texture. With the default Cards, each one
     * returns a hidden card.
     */
    fun noRewardsYetCard() = texture.noRewardsYet
    fun inboxCard() = texture.inbox
    fun tapToPayCard() = texture.tapToPay
    fun letsGetStartedCard() = texture.letsGetStarted
    fun birthdayCard() = texture.birthday
    fun makeTheMostCard() = texture.makeTheMost
    fun myRewardsCard() = texture.myRewards
    fun storeCard() = texture.store
    fun greenStatusCard() = texture.greenStatus
    fun goldStatusCard() = texture.goldStatus
    fun richContentCard() = texture.richContent
    fun featuredDrinksCard() = texture.featuredDrinks
    fun favouriteDrinksCard() = texture.favouriteDrinks

    /** Gives the dashboard cards as they change. */
    interface Builder {
        /**
         * Emits whole Cards values, not single card changes. Any card left out of a constructor
         * call keeps its hidden default.
         */
        fun observe(): Flow<Cards>
    }

    /** One dashboard card; a hidden card is removed from the dashboard. */
    open class Shown(private val visible: Boolean) {
        /**
         * Visibility is fixed at construction, so showing or hiding a card takes a new instance.
         */
        fun isVisible(): Boolean = visible
    }

    /**
     * Carries nothing but visibility. Cards uses it for noRewardsYet, letsGetStarted and
     * makeTheMost.
     */
    class Plain(visible: Boolean = false) : Shown(visible)
    class Inbox(visible: Boolean = false, val messages: List<InboxMessage> = emptyList()) : Shown(visible)
    class Text(visible: Boolean = false, val content: String = "") : Shown(visible)
    class Birthday(visible: Boolean = false, val content: Boolean = false) : Shown(visible)
    class Rewards(visible: Boolean = false, val count: Int = 0, val text: String = "") : Shown(visible)
    /**
     * Both the location and the nearby store are null until given.
     */
    class Store(visible: Boolean = false, val location: LatLngDTO? = null, val nearbyStore: NearbyStore? = null) : Shown(visible)
    class GreenStatus(visible: Boolean = false, val current: Int = 0, val target: Int = 0) : Shown(visible)
    /**
     * Unlike Text and Rewards, whose strings default to empty, this text is nullable and defaults
     * to null.
     */
    class GoldStatus(visible: Boolean = false, val progress: Double = 0.0, val text: String? = null) : Shown(visible)
    /**
     * The default content is a CarouselContent built from two nulls.
     */
    class RichContent(visible: Boolean = false, val content: CarouselContent = CarouselContent(null, null)) : Shown(visible)
    class Menus(visible: Boolean = false, val items: List<OrderMenuViewData> = emptyList()) : Shown(visible)
    class Favourites(visible: Boolean = false, val items: List<FavouriteProductViewData> = emptyList()) : Shown(visible)

    /** The thirteen dashboard cards, each hidden unless given. */
    data class Cards(
        val noRewardsYet: Plain = Plain(),
        val inbox: Inbox = Inbox(),
        val tapToPay: Text = Text(),
        val letsGetStarted: Plain = Plain(),
        val birthday: Birthday = Birthday(),
        val makeTheMost: Plain = Plain(),
        val myRewards: Rewards = Rewards(),
        val store: Store = Store(),
        val greenStatus: GreenStatus = GreenStatus(),
        val goldStatus: GoldStatus = GoldStatus(),
        val richContent: RichContent = RichContent(),
        val featuredDrinks: Menus = Menus(),
        val favouriteDrinks: Favourites = Favourites()
    )
}
