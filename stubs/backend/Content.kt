// Stand-in for the app's backend (tests and local runs only): rich content (o/ArticleRepository:
// carousels and articles, optionally under a locale prefix), the market app settings
// (AppSettingsContainerDTO) and the Lokalise OTA translation host (o/OtaService: the bundle answer
// {"bundle": {"file", "version"}} and the bundle file, a list of {"iso", "items", "is_default"}).
package stubs.backend

import kotlinx.serialization.json.JsonObject

internal class Content(private val server: BackendServer) {

    private val content = server.seed.obj("content")!!
    private val translations = server.seed.obj("translations")!!

    val routes = listOf(
        Route("GET", "(?:[A-Za-z]{2}(?:[-_][A-Za-z]{2})?/)?api/v1/blocks/carousels", Access.PUBLIC) {
            Reply(toJson(content.objects("carousels")))
        },
        Route("GET", "(?:[A-Za-z]{2}(?:[-_][A-Za-z]{2})?/)?api/v1/content/article/([^/]+)", Access.PUBLIC) { call ->
            Reply(content.obj("articles")!!.obj(call.groups[0]) ?: throw ApiError(404, "article_not_found", "Unknown article"))
        },
        Route("GET", "v1/appsettings", Access.PUBLIC) { call ->
            val all = server.appSettings
            val market = call.param("market")
            val markets = if (market == null) all else all.filterKeys { it.equals(market, ignoreCase = true) }
            Reply(json("appSettings" to json("markets" to markets)))
        },
        // Stand-in only (no such call in the app): a test lays the body's keys over a market's settings, e.g. before the app's start.
        Route("PUT", "stand-in/appsettings/([A-Za-z]{2})", Access.OPEN) { call ->
            val market = call.groups[0].uppercase()
            val settings = JsonObject(server.appSettings.obj(market).orEmpty() + call.body)
            server.appSettings = JsonObject(server.appSettings + (market to settings))
            Reply(settings)
        },
        Route("GET", "v2.0/android", Access.OPEN) {
            val version = translations.int("version")!!
            Reply(json("bundle" to json("file" to "${server.baseUrl}ota/bundle-$version.json", "version" to version)))
        },
        Route("GET", "ota/bundle-(\\d+)\\.json", Access.OPEN) { call ->
            if (call.groups[0].toInt() != translations.int("version")) throw ApiError(404, "bundle_not_found", "Unknown bundle")
            val default = translations.str("default")
            Reply(toJson(translations.obj("languages")!!.map { (iso, strings) ->
                json("iso" to iso, "is_default" to if (iso == default) 1 else 0,
                    "items" to (strings as JsonObject).map { (key, value) -> json("type" to 0, "key" to key, "value" to value) })
            }))
        },
    )
}
