package mapper

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity

/**
 * Null strings are stored as "", so a Card that makes the round trip through the entity comes back
 * with "" where it had null.
 */
fun Card.toCardEntity(): CardEntity = CardEntity().apply {
    this.cardId = this@toCardEntity.cardId ?: ""
    this.cardName = this@toCardEntity.cardName ?: ""
    this.nickname = this@toCardEntity.nickname ?: ""
    this.balance = this@toCardEntity.balance.toDoubleValue()
    this.balanceDate = this@toCardEntity.balanceDate.toLongValue()
    this.paymentMethodId = this@toCardEntity.paymentMethodId ?: ""
    // The entity's primary flag holds lastRotation, and toCard maps it back the same way.
    this.primary = this@toCardEntity.lastRotation.toBooleanValue()
    this.autoReloadStatus = this@toCardEntity.isAutoReloadActive.toBooleanValue()
    // Tags are stored as a single string, separated by "%%,"
    this.tags = this@toCardEntity.tags?.joinToString("%%,") ?: ""
    this.type = this@toCardEntity.type ?: ""
    this.status = this@toCardEntity.status ?: ""
    this.currency = this@toCardEntity.currency ?: ""
    this.autoReloadTriggerAmount = this@toCardEntity.autoReloadTriggerAmount.toDoubleValue()
    this.autoReloadStatusAmount = this@toCardEntity.autoReloadStatusAmount.toDoubleValue()
    this.label = this@toCardEntity.cardLabel ?: ""
}

/**
 * Tags split on the separator toCardEntity joins with. Stored "" comes back as a one-item list
 * holding "", and a tag that contains "%%," comes back as two.
 */
fun CardEntity.toCard(): Card = Card(
        cardId = this.cardId,
        cardName = this.cardName,
        nickname = this.nickname,
        balance = this.balance,
        balanceDate = this.balanceDate,
        paymentMethodId = this.paymentMethodId,
        lastRotation = this.primary,
        isAutoReloadActive = this.autoReloadStatus,
        tags = this.tags.split("%%,"),
        type = this.type,
        status = this.status,
        currency = this.currency,
        autoReloadTriggerAmount = this.autoReloadTriggerAmount,
        autoReloadStatusAmount = this.autoReloadStatusAmount,
        cardLabel = this.label,
)
