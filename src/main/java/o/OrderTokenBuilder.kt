/*
 * Narrows a receipt query to the receipt whose "orderToken" equals the given string, limited to
 * one result; invoke forwards to fillQuery so an instance works as a function.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

internal class OrderTokenBuilder(private val orderToken: String) : (QueryBuilder<ReceiptEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<ReceiptEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<ReceiptEntity>) {
        with(query) {
            // if order token matches
            equalTo("orderToken", orderToken)
            limit(1)
        }
    }
}
