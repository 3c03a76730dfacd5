package o

/** An analytics event: the name it is logged under and the parameters it carries. */
open class AnalyticsEvent(val name: String, val params: List<Pair<String, Any>> = emptyList()) {

    /** The event logged when the action this event stands for fails. */
    fun toErrorEvent(): AnalyticsEvent = AnalyticsEvent("${name}_error", params)

    object Common {
        object Launch : AnalyticsEvent("launch")
    }

    /** The saved payment methods changed (some were removed). */
    object PaymentMethodsUpdate : AnalyticsEvent("payment_methods_update")

    object Reload {
        /** The reload API asked for a step first; the value is the step. */
        object RequiredAction : AnalyticsEvent("reload_required_action")
    }

    object PASSCODE_UNLOCK : AnalyticsEvent("passcode_unlock")
    object PASSCODE_CHANGE : AnalyticsEvent("passcode_change")
    object PASSCODE_REMOVE : AnalyticsEvent("passcode_remove")
    object BIOMETRIC : AnalyticsEvent("biometric_unlock")
    object SIGN_UP_SUCCESS : AnalyticsEvent("sign_up_success")
    object SIGN_UP_VERIFICATION : AnalyticsEvent("sign_up_verification")
    object SIGN_UP_FAILED : AnalyticsEvent("sign_up_failed")

    object Tab {
        object Home : AnalyticsEvent("tab_home")
        object Cards : AnalyticsEvent("tab_cards")
        object Order : AnalyticsEvent("tab_order")
        object Stores : AnalyticsEvent("tab_stores")
    }

    object Stores {
        object SearchClicked : AnalyticsEvent("stores_search_clicked")
        object FilterClicked : AnalyticsEvent("stores_filter_clicked")
        object MapActionClicked : AnalyticsEvent("stores_map_action_clicked")
        object StoreSelected : AnalyticsEvent("stores_store_selected")
        object StoreDetailsClicked : AnalyticsEvent("stores_store_details_clicked")
        object StoreConfirmed : AnalyticsEvent("stores_store_confirmed")
        object StoreSearched : AnalyticsEvent("stores_store_searched")
    }

    object Search {
        object PlaceSelected : AnalyticsEvent("stores_search_place_selected")
    }

    object Screen {
        object Details {
            object Opened : AnalyticsEvent("details_opened")
        }

        /** A menu category shown, with the category's tracking data. */
        class MenuCategory(params: List<Pair<String, Any>>) : AnalyticsEvent("screen_menu_category", params)
    }

    sealed class WelcomeEvent(name: String, component: AnalyticsData.WelcomeData.Component) :
        AnalyticsEvent(name, listOf(AnalyticsParam.COMPONENT.param to component.label)) {
        class LoginClicked(component: AnalyticsData.WelcomeData.Component) : WelcomeEvent("welcome_login_clicked", component)
        class SignUpClicked(component: AnalyticsData.WelcomeData.Component) : WelcomeEvent("welcome_signup_clicked", component)
        class ItemClicked(component: AnalyticsData.WelcomeData.Component) : WelcomeEvent("welcome_item_clicked", component)
    }

    sealed class RichContent(name: String, page: Tracker.Page.Article) : AnalyticsEvent(name, page.params()) {
        class ArticleBackClick(page: Tracker.Page.Article) : RichContent("rich_content_article_back_click", page)
        class ProductBackClick(page: Tracker.Page.Article) : RichContent("rich_content_product_back_click", page)
        class CarouselItemClick(page: Tracker.Page.Article) : RichContent("rich_content_carousel_item_click", page)
        class ExpandClick(page: Tracker.Page.Article) : RichContent("rich_content_expand_click", page)
    }

    object Ecommerce {
        /** A list of products was shown: the list, its items' ids and where it was shown. */
        class ProductList(category: EcommerceCategory, origin: common.EventOrigin) : AnalyticsEvent(
            "view_item_list",
            listOf("item_list_id" to category.id, "item_list_name" to category.name, "items" to category.items.map { it.id }) + origin.params()
        )

        // The e-commerce events that AnalyticsEventBundler turns into their Bundles.
        class ItemListEvent(val category: EcommerceCategory) : EcommerceEvent
        class ItemListViewEvent(val category: EcommerceCategory) : EcommerceEvent
        class CategoryEvent(val category: EcommerceCategory) : EcommerceEvent
        class PurchaseEvent(val purchase: ResultBundle) : EcommerceEvent
        class LegacyEvent(val purchase: ResultBundle) : EcommerceEvent
        class CheckoutEvent(val purchase: ResultBundle) : EcommerceEvent
        class OrderEvent(val purchase: ResultBundle) : EcommerceEvent
        class PaymentEvent(val detailed: DetailedBundle) : EcommerceEvent
        class ItemViewEvent(val item: EcommerceItem) : EcommerceEvent
    }

    object ProductDetail {
        object Click {
            object StorePrompt : AnalyticsEvent("product_detail_store_prompt_click")
            object Back : AnalyticsEvent("product_detail_back_click")
        }

        object Customisation {
            object Reset : AnalyticsEvent("product_detail_customisation_reset")
        }
    }

    object Order {
        object Tabs {
            object Menu : AnalyticsEvent("order_tab_menu")
            object Featured : AnalyticsEvent("order_tab_featured")
            object Previous : AnalyticsEvent("order_tab_previous")
            object Favorites : AnalyticsEvent("order_tab_favorites")
        }

        object Menu {
            object CategoryClick : AnalyticsEvent("order_menu_category_click")
            object SearchClick : AnalyticsEvent("order_menu_search_click")
            object ProductClick : AnalyticsEvent("order_menu_product_click")
        }

        object PickStore {
            object ContinueClicked : AnalyticsEvent("order_pick_store_continue_clicked")
        }

        object Search {
            object ProductSelected : AnalyticsEvent("order_search_product_selected")
            object NoResults : AnalyticsEvent("order_search_no_results")
        }
    }

    object Interaction {
        /** An item picked from a list or carousel: its title and the screen it was on. */
        class ItemSelected(title: String?, route: String) :
            AnalyticsEvent("select_content", listOf("title" to title.orEmpty(), "route" to route))
    }

    object Rewards {
        /** The member confirmed the tier shown on the rewards page. */
        class TierConfirmed(data: AnalyticsData.Rewards.Tier) : AnalyticsEvent("rewards_tier_confirmed", listOf("tier" to data.tier))
    }

    /** A tab of the rewards hub chosen (or left), with the tab's label. */
    sealed class RewardsTab(name: String, data: AnalyticsData.Rewards.TabData) :
        AnalyticsEvent(name, listOf("tab" to data.callback)) {
        class FirstTabSelected(data: AnalyticsData.Rewards.TabData) : RewardsTab("rewards_tab_first", data)
        class SecondTabSelected(data: AnalyticsData.Rewards.TabData) : RewardsTab("rewards_tab_second", data)
    }
}

/** The values an analytics event reports about the screen it comes from. */
object AnalyticsData {
    object WelcomeData {
        /** The tapped element, by its label. */
        data class Component(val label: String)
    }

    object Rewards {
        /** The rewards tab, by its label. */
        data class TabData(val callback: String)

        /** The tier, by its name. */
        data class Tier(val tier: String)
    }
}

/** Analytics parameter names. */
enum class AnalyticsParam(val param: String) {
    ERROR("error"),
    IS_SILENT("is_silent"),
    COMPONENT("component"),
    FILTER_CODES("filter_codes"),
}
