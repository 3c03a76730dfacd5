/*
 * Hosts a RecyclerView of nearby stores backed by a fromFile adapter, which is built from the
 * constructor's collaborators and the full-list toggle flag. The list is bound once, during
 * construction. setStores passes the data through the adapter's filter and sets a height for at
 * most two rows plus a header. setExpanded forwards the expand state to the adapter.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlin.math.min

open class NearbyStoresView(
    private val rootView: View,
    getCenter: getCenter,
    getStrokePattern: getStrokePattern,
    cap: Cap,
    fullListToggleEnabled: Boolean
) : fromAsset(rootView) {
    private val adapter: fromFile = fromFile(rootView.context, cap, getStrokePattern, getCenter, fullListToggleEnabled)

    /**
     * This block must stay after the adapter property, because initializers run in declaration
     * order and bindList would otherwise read a null adapter.
     */
    init {
        bindList()
    }

    open fun getAdapter(): fromFile = adapter

    private fun bindList() {
        rootView.findViewById<RecyclerView>(ResourceIds3.Id.SharedElementCallback).apply {
            adapter = this@NearbyStoresView.adapter
            layoutManager = LinearLayoutManager(this@NearbyStoresView.rootView.context)
        }
    }

    open fun setStores(stores: List<NearbyStoreViewData>): BitmapDescriptorFactory {
        val filteredStores = adapter.applyFilter(stores)
        val itemHeight = rootView.context.resources.getDimension(ResourceIds3.Bool.onTransact).toInt()
        val header = rootView.context.resources.getDimension(ResourceIds3.Bool.listExtraHeight)

        // At most two rows count toward the height. For example, five stores with 48px rows and a
        // 20px header give 2*48+20 = 116. The unfiltered list size is used, and each dimension is
        // truncated separately.
        IPackageStatsObserver().setHeight((min(stores.size, 2) * itemHeight) + header.toInt())

        return filteredStores
    }

    fun setExpanded(expand: Boolean) {
        adapter.onGetStatsCompleted(expand)
    }
}
