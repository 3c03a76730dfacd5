/*
 * An empty interface: implementing it adds no members or behaviour.
 */
package o

interface Decoration
