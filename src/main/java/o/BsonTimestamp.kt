package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [BsonTimestamp] holds the time (`t`) and increment (`i`) parts of a Bson timestamp.
 */
@Serializable
@SerialName("org.mongodb.kbson.serialization.BsonTimestampSerializer.BsonValueData")
internal data class BsonTimestamp(
    @SerialName("t") val timestamp: UInt,
    @SerialName("i") val increment: UInt
)
