/*
 * Exposes a read-only selected flag for items that can be selected.
 */
package o

interface Selectable {
    val isSelected: Boolean
}
