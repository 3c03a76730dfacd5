/*
 * Gives the companion a reference to HistoryEntity's Double totalAmount property, under the name
 * amount.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val HistoryEntity.Companion.amount: KProperty1<HistoryEntity, Double>
    get() = HistoryEntity::totalAmount
