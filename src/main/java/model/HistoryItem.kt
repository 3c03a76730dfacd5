package model

import com.jaldara.emea.base_kmm.data.vo.HistoryItemDTO
import com.jaldara.emea.history_kmm.data.vo.CardMinimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One card history entry as the history screens use it, made from a [HistoryItemDTO] of the
 * v1/me/cards/history pages: a reload, a purchase, a points or coupon entry, told apart by [type].
 */
class HistoryItem(
    private val id: String,
    val type: String?,
    private val timestamp: Long,
    private val card: CardMinimal?,
    private val purchaseChannel: PurchaseChannel?,
    val description: String?,
    val storeName: String?,
    val amount: Double,
    val stars: Float,
) {
    fun id(): String = id

    fun type(): String = type.orEmpty()

    /** The entry's date, in epoch milliseconds (0 when the entry has no readable date). */
    fun timestamp(): Long = timestamp

    fun card(): CardMinimal? = card

    fun stateIndex(): PurchaseChannel? = purchaseChannel

    companion object {
        /**
         * The type is the transaction's type, else the item's type name; the amount is the
         * transaction's amount, else the item's; the stars are all earned points added up.
         */
        fun fromDto(dto: HistoryItemDTO, card: CardMinimal? = null): HistoryItem = HistoryItem(
            id = dto.id,
            type = dto.transaction?.transactionType ?: dto.transactionTypeName,
            timestamp = parseDate(dto.dateTime ?: dto.transaction?.localDate),
            card = card,
            purchaseChannel = null,
            description = dto.transaction?.description ?: dto.note,
            storeName = dto.transaction?.localizedStoreName,
            amount = dto.transaction?.transactionAmount ?: dto.amount ?: 0.0,
            stars = dto.points.orEmpty().sumOf { (it.pointsEarned ?: 0f).toDouble() }.toFloat(),
        )

        // ISO-8601 with or without an offset, e.g. "2026-12-14T10:15:00Z"; unreadable dates give 0.
        private fun parseDate(text: String?): Long {
            if (text.isNullOrEmpty()) return 0L
            runCatching { return kotlinx.datetime.Instant.parse(text).toEpochMilliseconds() }
            return runCatching {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(text)!!.time
            }.getOrDefault(0L)
        }
    }
}
