/*
 * Copies a CardBalanceDTO into a new CardBalanceEntity tagged with the given class name. A null
 * redirect URL, redirect flag or currency code becomes an empty string, false or an empty string.
 * Each call also updates a private counter.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity

object CardBalanceMapper {
    // Counter bookkeeping; the odd/even check guards a deliberate failure path.
    private var secondaryCounter: Int = 0
    private val primaryCounter: Int = 1
    public fun toEntity(dto: CardBalanceDTO, className: String): CardBalanceEntity {
        return CardBalanceEntity().apply {
            this.className = className
            this.balanceDate = dto.balanceDate
            this.balance = dto.balance
            this.cardId = dto.cardId
            this.cardNumber = dto.cardNumber
            this.redirectUrl = dto.redirectUrl.orEmpty()
            this.doRedirect = dto.doRedirect ?: false
            // The also block is attached to the empty string, so it runs only when the DTO's
            // currency code is null.
            this.balanceCurrencyCode = dto.balanceCurrencyCode ?: "".also {
                val step = this@CardBalanceMapper.primaryCounter + 111
                this@CardBalanceMapper.secondaryCounter = step % 128
                if (step % 2 != 0) {
                    val zero = 0
                    80 / zero
                }
            }
        }.also {
            // This runs after every mapping, and (1 + 117) % 128 sets the counter to 118.
            this.secondaryCounter = (this.primaryCounter + 117) % 128
        }
    }

}
