package app

import org.json.JSONObject

public class LinkHrefParser(private val key: String) : JsonResponseParser() {

    // Reads "_links.<key>.href" from the given JSON
    public override fun parse(json: String): String {
        return parseWith(json) {
            val root = JSONObject(json)
            val links = jsonObject(root, "_links")
            // Each instance reads one link name fixed by its constructor key.
            val keyObject = jsonObject(links, key)

            jsonString(keyObject, "href")
        }
    }
}
