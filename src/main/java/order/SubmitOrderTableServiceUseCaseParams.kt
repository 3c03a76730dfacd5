/*
 * Groups the store number, order token, table number and tenders into one value-compared object.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.TendersDTO

data class SubmitOrderTableServiceUseCaseParams(
    val storeNumber: String,
    val orderToken: String,
    val tableNumber: Int,
    val tenders: TendersDTO,

    )
