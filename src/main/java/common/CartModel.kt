package common

/** Cart types of the domain layer. */
object CartModel {
    object Item {
        /** One chosen option of a cart item: its shown name, purchase status, price and SKU. */
        data class Option(val name: String, val status: String, val price: String, val sku: String)
    }
}
