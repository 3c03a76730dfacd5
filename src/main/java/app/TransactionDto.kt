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
            // The label keeps reads on the DTO rather than on same-named entity members.
            setAmount(this@TransactionDto.amount)
            setTransactionType(this@TransactionDto.name)
            setCategory(this@TransactionDto.category)
            setStoreName(this@TransactionDto.storeName)
            setStoreType(this@TransactionDto.storeType)
        }
    }

}
