/*
 * Holds two strings; as a plain class it compares by reference, not by content.
 */
package o

class StringPair(val first: String, val second: String)
