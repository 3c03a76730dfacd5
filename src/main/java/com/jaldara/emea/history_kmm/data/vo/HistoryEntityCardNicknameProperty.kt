/*
 * Gives the companion a reference to HistoryEntity's non-null String cardNickname property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val HistoryEntity.Companion.cardNickname: KProperty1<HistoryEntity, String>
    get() = HistoryEntity::cardNickname
