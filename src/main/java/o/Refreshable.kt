/*
 * Declares one no-argument refresh method for implementers to supply.
 */
package o

interface Refreshable {
    fun refresh()
}
