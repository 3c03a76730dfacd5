/*
 * Realm-stored record of one history point, convertible to a HistoryPoint.
 */
package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import o.HistoryPoint

public class HistoryPointEntity : RealmObject {
    public var historyId: String = ""

    public var pointType: String = ""

    public var promotionName: String = ""

    public var pointsEarned: Float = 0.0F

    /**
     * Fields are passed by position in the order id, type, promotion name, points.
     */
    public fun toHistoryPoint(): HistoryPoint = HistoryPoint(historyId, pointType, promotionName, pointsEarned)
}
