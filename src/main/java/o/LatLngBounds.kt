/*
 * Converts history DTOs into LatLngBoundsBuilder records. toBuilder maps one history item and
 * fills in defaults for missing fields. It passes each nested points entry to toInclude, which
 * tags the entry with the parent item's id.
 */
@file:JvmName("LatLngBounds")

package o

import com.jaldara.emea.base_kmm.data.vo.HistoryItemDTO
import com.jaldara.emea.base_kmm.data.vo.HistoryPointsDTO
import com.jaldara.emea.history_kmm.data.vo.CardMinimal
import com.jaldara.emea.history_kmm.data.vo.PaymentDetails
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.datetime.Instant

fun toBuilder(dto: HistoryItemDTO, minimal: CardMinimal?): LatLngBoundsBuilder =
    LatLngBoundsBuilder(
        id = dto.id,
        note = dto.note ?: "",
        cardMinimal = minimal,
        dateTime = NullDefaults.unboxOrZero(dto.dateTime?.let { Instant.parse(it).toEpochMilliseconds() }),
        transaction = dto.transaction?.let {
            getTitle(
                amount = it.amount,
                transactionType = it.transactionType,
                storeName = it.storeName,
                storeId = it.storeId,
                localizedStoreName = it.localizedStoreName,
            )
        },
        transactionTypeName = dto.transactionTypeName?.let { enumValueOf<Marker>(it) } ?: Marker.UNKNOWN,
        timeInfo = dto.coupon?.timeInfo,
        amount = dto.amount?.toFloat() ?: 0F,
        amountValue = dto.amount ?: 0.0,
        points = dto.points?.map { toInclude(it, dto.id) }?.toRealmList() ?: realmListOf(),
        paymentDetails = dto.paymentDetails?.let { details ->
            PaymentDetails(
                method = PaymentMethod2.fromCode(details.method),
                status = TransactionStatus.fromCode(details.status),
                statusCode = details.code,
                properties = details.properties?.let { AdditionalPaymentDataMappings.toPropertyMap(it) },
                paymentDetail = details.name,
                paymentStoreId = details.storeId
            )
        }
    )

/**
 * Builds one points record whose eventId links it to the owning history item, with null name and
 * code replaced by empty strings.
 */
fun toInclude(dto: HistoryPointsDTO, id: String): include =
    include(
        eventId = id,
        name = dto.name ?: "",
        code = dto.code ?: "",
        points = NullDefaults.toFloatOrZero(dto.points)
    )
