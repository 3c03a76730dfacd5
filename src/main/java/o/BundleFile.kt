/*
 * Holds a bundle's file and version, mapped by Gson to the JSON keys file and version; toString
 * prints both.
 */
package o

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BundleFile(
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("file") val file: String,
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("version") val version: Long
) {
    override fun toString(): String = "Bundle(file=$file, version=$version)"
}
