/*
 * Pairs an item string with the name of its group.
 */
package app

class ColorSchemeColors(

    val item: String,

    val group: String,
)
