package o

/**
 * Config values checked by HasConfigValues: optional header, footer and body, plus a list of items.
 */
interface Values {
    fun header(): Any?
    fun footer(): Any?
    fun body(): Any?
    fun items(): List<Any?>
}
