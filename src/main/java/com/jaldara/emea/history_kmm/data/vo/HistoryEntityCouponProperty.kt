/*
 * Gives the companion a reference to HistoryEntity's nullable CouponEntity coupon property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val HistoryEntity.Companion.coupon: KProperty1<HistoryEntity, CouponEntity?>
    get() = HistoryEntity::coupon
