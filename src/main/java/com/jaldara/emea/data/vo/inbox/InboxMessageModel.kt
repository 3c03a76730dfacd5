package com.jaldara.emea.data.vo.inbox

import java.util.Date

/**
 * An inbox message as the inbox list shows it: read or not, title, sent time (epoch ms), body and
 * list icon URL ("" for none). [pinned] is null for a message without a pinned state.
 */
data class InboxMessageModel(
    val isRead: Boolean,
    val title: String?,
    val timestamp: Long,
    val body: String?,
    val icon: String,
    val messageId: String,
    val pinned: Boolean? = null,
) {
    val caption: String get() = title.orEmpty()
    val date: Date get() = Date(timestamp)
    val imageUrl: String get() = icon

    fun isUnread(): Boolean = !isRead

    fun hasStatus(): Boolean = pinned != null

    fun isPinned(): Boolean = pinned == true
}
