/*
 * Defines a closed set of inbox events: nine stateless singleton cases plus two cases that carry
 * data, one wrapping an inbox message selection and one pairing optional product and SKU ids. The
 * two carrying classes implement value equality by hand, so events with equal payloads compare and
 * hash alike.
 */
package o

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId

sealed class InboxEvent {

    /**
     * The guard cases carry no data, so each is a single shared instance.
     */
    object GuardOne : InboxEvent()
    object GuardTwo : InboxEvent()
    object GuardThree : InboxEvent()
    object GuardFour : InboxEvent()
    object GuardFive : InboxEvent()
    object GuardSix : InboxEvent()
    object GuardSeven : InboxEvent()
    object GuardEight : InboxEvent()
    object GuardNine : InboxEvent()

    class InboxMessage(private val message: InboxMessageSelectionModel) : InboxEvent() {

        fun getMessage(): InboxMessageSelectionModel {
            return this.message
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InboxMessage) {
                return false
            }
            // Two wrappers are equal exactly when their messages are equal, which matches hashCode
            // below.
            return this.message == other.message
        }

        override fun hashCode(): Int {
            return this.message.hashCode()
        }

        override fun toString(): String {
            return "Inbox(message=" + this.message + ")"
        }
    }

    class ProductSku(private val productId: ProductId?, private val skuId: SkuId?) : InboxEvent() {

        fun getProductId(): ProductId? {
            return this.productId
        }

        fun getSkuId(): SkuId? {
            return this.skuId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProductSku) {
                return false
            }
            if (this.productId != other.productId) {
                return false
            }
            return this.skuId == other.skuId
        }

        override fun hashCode(): Int {
            // Combines the two ids as the productId hash times 31 plus the skuId hash, with a null
            // id counting as 0; when both are null the result is 0.
            return (this.productId?.hashCode() ?: 0) * 31 + (this.skuId?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "onTransact(onGetStatsCompleted=" + this.productId + ", IPackageStatsObserver\$Stub=" + this.skuId + ')'
        }
    }
}
