package o

/** Payment details handed to checkout. */
interface CheckoutDetails
