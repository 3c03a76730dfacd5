/*
 * Maps a shared InboxMessage onto the app's InboxMessageModel, copying the read flag, title,
 * timestamp, body and message id straight across and resolving the icon from nested payload
 * entries.
 */
@file:JvmName("InboxMessageModelKt")

package com.jaldara.emea.data.vo.inbox

import shared.InboxMessage
import com.jaldara.emea.data.vo.inbox.InboxMessageModel
import common.isTrue

// The icon is read from the payload's "icons" -> "list_icon" entry, if both are present.
fun InboxMessage.toInboxMessageModel(): InboxMessageModel {
    return InboxMessageModel(
        isRead = isRead(),
        title = title(),
        timestamp = timestamp(),
        body = body(),
        icon = payload().iconsPayload()?.let {
            // Each level is entered only when getBoolean for its key is true; otherwise the result
            // is an empty string, and orEmpty turns any null from iconsPayload, getNested or text
            // into an empty string too.
            if (it.getBoolean("icons").isTrue()) {
                it.getNested("icons")?.iconsPayload()?.let {
                    if (it.getBoolean("list_icon").isTrue()) {
                        it.getNested("list_icon")?.text()
                    } else {
                        ""
                    }
                }
            } else {
                ""
            }
        }.orEmpty(),
        messageId = messageId()
    )
}
