/*
 * Reports whether a Values has a header, footer, body or any item.
 */
package o

object HasConfigValues {

    @JvmStatic
    fun hasValues(values: Values): Boolean =
        values.header() != null ||
            values.footer() != null ||
            values.body() != null ||
            values.items().isNotEmpty()
}
