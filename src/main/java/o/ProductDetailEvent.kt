package o

/** What happens on the product detail screen that its view model hears of (onEvent). */
sealed class ProductDetailEvent {
    sealed class Customisation : ProductDetailEvent() {
        sealed class Options : Customisation() {
            /** The customisation dialog's options went back to their defaults. */
            object Reset : Options()
        }
    }
}
