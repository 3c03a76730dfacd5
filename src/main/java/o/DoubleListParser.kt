/*
 * Parses comma-separated numbers. Blank input gives an empty list, and an empty entry, as in
 * "1,,2", throws NumberFormatException.
 */
package o

object DoubleListParser {
    fun parse(value: String): List<Double> = when {
        value.isBlank() -> emptyList()
        else -> parse(value.split(","))
    }

    fun parse(list: Collection<String>): List<Double> = list.map { it.toDouble() }
}
