package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.Flow

/** Observes the status of one customised product. */
interface CustomisationObserver {
    fun observeCustomisation(product: CustomisedProduct): Flow<Boolean>
}
