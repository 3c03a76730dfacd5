package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.mongodb.kbson.BsonTimestamp as Timestamp

/**
 * [BsonTimestampWrapper] wraps a [BsonTimestamp] under the `$timestamp` key.
 * This class is used to convert between that form and [Timestamp].
 */
@Serializable
@SerialName("org.mongodb.kbson.serialization.BsonTimestampSerializer.BsonValueJson")
internal data class BsonTimestampWrapper(
    @SerialName("\$timestamp") val timestamp: BsonTimestamp
) {

    /**
     * toUInt keeps the low 32 bits, so -1 is written as 4294967295 and toTimestamp turns it back
     * into -1.
     */
    constructor(timestamp: Timestamp) : this(
        BsonTimestamp(timestamp.time.toUInt(), timestamp.inc.toUInt())
    )

    fun toTimestamp() = Timestamp(timestamp.timestamp.toInt(), timestamp.increment.toInt())
}
