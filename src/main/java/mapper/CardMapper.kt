/*
 * Maps a Card to a CardEntity and back. toCardEntity swaps each null field for an empty string,
 * 0.0, 0L or false and joins actions into one string, while toCard reads them back, so null fields
 * return as those defaults.
 */
package mapper

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity

/**
 * A fresh CardEntity is filled inside apply, where this is the entity and this@toCardEntity the
 * source Card.
 */
fun Card.toCardEntity(): CardEntity = CardEntity().apply {
    this.cardId = this@toCardEntity.cardId ?: ""
    this.cardNumber = this@toCardEntity.cardNumber ?: ""
    this.nickname = this@toCardEntity.nickname ?: ""
    // A null balance is stored as 0.0, so after toCard it cannot be told apart from a real zero
    // balance.
    this.balance = this@toCardEntity.balance ?: 0.0
    this.balanceDate = this@toCardEntity.balanceDate ?: 0L
    this.balanceCurrencyCode = this@toCardEntity.balanceCurrencyCode ?: ""
    this.paymentMethodId = this@toCardEntity.paymentMethodId ?: ""
    // Card's isPrimary is stored in the entity's primary field, which toCard reads back into
    // isPrimary.
    this.primary = this@toCardEntity.isPrimary ?: false
    this.isDigital = this@toCardEntity.isDigital ?: false
    this.largeImageUrl = this@toCardEntity.largeImageUrl ?: ""
    this.autoReloadStatus = this@toCardEntity.autoReloadStatus ?: ""
    // Actions are stored as a single string, separated by "%%,"
    this.actions = this@toCardEntity.actions?.joinToString("%%,") ?: ""
    this.autoReloadTriggerAmount = this@toCardEntity.autoReloadTriggerAmount ?: 0.0
    this.autoReloadAmount = this@toCardEntity.autoReloadAmount ?: 0.0
}

/**
 * Actions split on the separator toCardEntity joins with; a stored "" comes back as no actions.
 */
fun CardEntity.toCard(): Card = Card(
        cardId = this.cardId,
        cardNumber = this.cardNumber,
        nickname = this.nickname,
        balance = this.balance,
        balanceDate = this.balanceDate,
        balanceCurrencyCode = this.balanceCurrencyCode,
        isPrimary = this.primary,
        isDigital = this.isDigital,
        actions = this.actions.split("%%,").filter { it.isNotEmpty() },
        largeImageUrl = this.largeImageUrl,
        autoReloadStatus = this.autoReloadStatus,
        autoReloadTriggerAmount = this.autoReloadTriggerAmount,
        autoReloadAmount = this.autoReloadAmount,
        paymentMethodId = this.paymentMethodId,
)
