/*
 * Serializable transaction whose fields are all nullable and default to 0.0 or an empty string
 * when absent; toEntity copies them into a new TransactionEntity.
 */
package app

import com.jaldara.emea.history_kmm.data.vo.TransactionEntity

import kotlinx.serialization.Serializable

@Serializable
class TransactionDto(
    val amount: Double? = 0.0,
    val name: String? = "",
    val category: String? = "",
    val storeName: String? = "",
    val storeType: String? = ""
) {

    fun toEntity(): TransactionEntity {
        return TransactionEntity().apply {
            amount = this@TransactionDto.amount
            // The name field becomes the entity's transactionType; the other fields keep their
            // names.
            transactionType = this@TransactionDto.name
            category = this@TransactionDto.category
            storeName = this@TransactionDto.storeName
            storeType = this@TransactionDto.storeType
        }
    }

}
