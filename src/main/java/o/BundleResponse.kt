/*
 * Wraps a single BundleFile, mapped by Gson to the JSON key bundle.
 */
package o

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BundleResponse(
    @field:Expose(serialize = true, deserialize = false)
    @field:SerializedName("bundle") val bundle: BundleFile
)
