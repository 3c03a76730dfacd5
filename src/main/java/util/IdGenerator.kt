package util

import java.util.UUID

/**
 * Hands out random positive ids for new Realm objects.
 */
object IdGenerator {
    fun nextId(): Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}
