package o

/** Where the home screen sends the user next. */
sealed class HomeDestination {
    sealed class Order : HomeDestination() {
        data class Menu(val args: OrderMenuArgs) : Order()
        data class ProductDetails(val args: OrderMenuArgs) : Order()
    }
}
