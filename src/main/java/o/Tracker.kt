package o

/** What an analytics event reports about the page it was sent from. */
object Tracker {
    object Page {
        /** A rich-content article page: its name, the tapped group and the page type; unset values are not sent. */
        data class Article(val name: String? = null, val group: String? = null, val type: String? = null) {
            fun params(): List<Pair<String, Any>> =
                listOfNotNull(name?.let { "page_name" to it }, group?.let { "page_group" to it }, type?.let { "page_type" to it })
        }
    }
}
