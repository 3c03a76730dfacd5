package model

/** Order types of the domain layer. */
object OrderModel {
    object Stub {
        /** A discount on an ordered product: what it is, and the amount as the backend sends it. */
        data class Discount(val description: String, val amount: String)
    }
}
