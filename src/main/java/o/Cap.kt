package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/** A store chosen in the store list (app.StoreChosenCallback, o.NearbyStoresView's adapter). */
fun interface Cap {
    fun asInterface(store: NearbyStoreViewData)
}
