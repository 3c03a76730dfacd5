/*
 * Declares ListItem, an interface with no members, usable as a marker type.
 */
package o

interface ListItem
