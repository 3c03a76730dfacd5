package o

/** A screen as reported in screen-view analytics. */
sealed class AnalyticsScreen(private val screenName: String) {
    fun getScreenName(): String = screenName

    class Named(name: String) : AnalyticsScreen(name)

    /** A menu category, by its name as a slug. */
    class MenuCategory(categoryName: String) : AnalyticsScreen("Menu-Category-$categoryName")

    /** A product's customisation dialog: the product and the option group, each as a slug. */
    class ProductDetailCustomisation(productName: String, customisation: String) :
        AnalyticsScreen("Product-Detail-$productName-Customisation-$customisation")
}
