/*
 * Holds one translation entry: its numeric type, key and text value, mapped by Gson to JSON keys
 * of the same names.
 */
package o

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslationItem(
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("type") val type: Int,
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("key") val key: String,
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("value") val value: String
) {
    override fun toString(): String = "Item(type=$type, key=$key, value=$value)"
}
