package app

import common.HoursResult
import kotlinx.coroutines.flow.Flow

/** A source of the signed-in user's profile as a flow (what [HoursFlowTransformer] exposes). */
interface HoursSource {
    fun toFlow(): Flow<HoursResult>
}
