/*
 * Pulls one link's href string out of a JSON document, for a key fixed at construction.
 */
package app

import org.json.JSONObject

public class LinkHrefParser(private val key: String) : JsonDeserializer<String>() {

    // Reads "_links.<key>.href" from the given JSON
    public override fun deserialize(json: String): String {
        // For key "self", this reads root._links.self.href.
        return deserializeWith(json) {
            val root = JSONObject(json)
            val links = getObject(root, "_links")
            val keyObject = getObject(links, key)

            fetchString(keyObject, "href")
        }
    }
}
