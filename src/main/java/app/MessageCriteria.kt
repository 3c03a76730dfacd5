/*
 * Decides whether a displayed message matches by its message type or its campaigns, using two
 * optional matchers read from JSON. A missing matcher counts as no match, so criteria with neither
 * matcher match no message.
 */
package app

import com.urbanairship.json.JsonException

internal data class MessageCriteria(
    val messageType: ValueMatcher<MatchValue>?,
    val campaigns: ValueMatcher<MatchValue>?,
) {

    // Both matchers are always evaluated
    fun matches(message: DisplayMessage) =
        (messageType?.matches(message.content().messageType()) ?: false) or
        (campaigns?.matches(message.campaigns()) ?: false)

    companion object {
        // Each matcher is parsed only when its key is present. A JsonException from either parse
        // discards both, is logged, and yields null. Example: JSON holding only campaigns gives a
        // null messageType, so only the campaign matcher can match.
        fun fromJson(json: JsonPayload): MessageCriteria? = try {
            MessageCriteria(
                json.takeIf { it.has("message_type") }?.let { ValueMatcher.fromJson(it.field("message_type")) },
                json.takeIf { it.has("campaigns") }?.let { ValueMatcher.fromJson(it.field("campaigns")) },
            )
        } catch (e: JsonException) {
            Logger.log { "failed to parse MessageCriteria from json $json" }
            null
        }
    }
}
