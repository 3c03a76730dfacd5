package o

/** Loads the order menu's products into the app's store; a sign-in asks for it once it is done. */
fun interface MenuProvider {
    suspend fun loadMenuProducts()
}
