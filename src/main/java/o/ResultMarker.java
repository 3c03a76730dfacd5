/*
 * Declares a package-private marker interface with no members.
 */
package o;

interface ResultMarker {
}
