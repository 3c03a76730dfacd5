/*
 * Parses one JSON object into a named path configuration. The name is required, value comes from
 * optString, and path type defaults to absolute. Each object in the optional path array becomes a
 * path entry, kept in array order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import com.facebook.appevents.codeless.internal.PathComponent as PathEntry
import org.json.JSONObject

class NamedPathConfig(obj: JSONObject) {
    val name: String
    val paths: List<PathEntry>
    val pathType: String
    val value: String

    init {
        // getString throws a JSONException when name is missing, so construction fails instead of
        // producing an unnamed config.
        this.name = obj.getString("name")
        this.value = obj.optString("value")
        this.pathType = obj.optString("path_type", "absolute")
        val pathEntries = ArrayList<PathEntry>()
        // A missing or empty path array leaves paths as an empty list.
        val path = obj.optJSONArray("path")
        if (path != null) {
            val length = path.length()
            if (length > 0) {
                var i = 0
                do {
                    val i2 = i + 1
                    pathEntries.add(PathEntry(path.getJSONObject(i)))
                    if (i2 >= length) {
                        break
                    }
                    i = i2
                } while (true)
            }
        }
        this.paths = pathEntries
    }

    companion object
}
