/*
 * Holds one language's ISO code, its items and a default flag, each taken from the matching JSON
 * key.
 */
package o

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Translation(
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("iso") val iso: String,
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("items") val items: List<TranslationItem>,
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("is_default") private val _default: Int
) {
    /**
     * True only when is_default is exactly 1; 0, 2 or any other value gives false.
     */
    val isDefault: Boolean
        get() = _default == 1

}
