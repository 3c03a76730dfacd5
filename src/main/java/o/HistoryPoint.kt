/*
 * Holds one points-history record whose defaulted fields let kotlinx.serialization decode input
 * missing any of them, and maps it onto HistoryPointEntity.
 */
package o

import com.jaldara.emea.history_kmm.data.vo.HistoryPointEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under the name of the shared model's package
@Serializable
@SerialName("com.jaldara.emea.history_kmm.data.vo.HistoryPoint")
class HistoryPoint(@JvmField val historyId: String = "", val pointType: String = "", val promotionName: String = "", val pointsEarned: Float = 0F) {
    /**
     * Builds a new entity on every call, copying all four fields unchanged.
     */
    fun toEntity(): HistoryPointEntity {
        val entity = HistoryPointEntity()
        entity.historyId = this.historyId
        entity.pointType = this.pointType
        entity.promotionName = this.promotionName
        entity.pointsEarned = this.pointsEarned
        return entity
    }
}
