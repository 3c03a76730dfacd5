/*
 * Internal result of an update: updated, not needed, or failed.
 */
package o

internal enum class UpdateResult {
    TYPE_UPDATED,

    TYPE_NOT_NEEDED,

    TYPE_FAILED
}
