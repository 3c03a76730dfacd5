/*
 * Holds seven string fields of one entry, serializable with kotlinx.serialization.
 */
package app

import kotlinx.serialization.Serializable

@Serializable
data class EntryRecord(
    val name: String,
    val type: String,
    val title: String,
    val description: String,
    val value: String,
    val source: String,
    val extra: String
)
