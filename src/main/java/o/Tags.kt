/*
 * Declares Tag, a marker interface with no members of its own.
 */
package o

interface Tag
