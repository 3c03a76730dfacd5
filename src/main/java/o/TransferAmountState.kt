/*
 * Immutable value pairing an amount string with a partial flag; equality, hashing and the text
 * form all use both fields.
 */
package o

class TransferAmountState(private val amount: String, private val partialState: Boolean) {
    
    fun getAmountToTransfer(): String {
        return amount
    }

    fun getPartial(): Boolean {
        return partialState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferAmountState) return false
        if (amount != other.amount) return false
        return partialState == other.partialState
    }

    override fun hashCode(): Int {
        // Adding 1 for a true flag makes equal amounts with different flags hash apart.
        return amount.hashCode() * 31 + (if (partialState) 1 else 0)
    }
    
    override fun toString(): String {
        return "TransferAmountState(amountToTransfer=$amount, partial=$partialState)"
    }
}
