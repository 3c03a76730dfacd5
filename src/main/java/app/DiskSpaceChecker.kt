/*
 * Declares one internal check, hasSpace, reporting whether space is available.
 */
package app

internal interface DiskSpaceChecker {
    fun hasSpace(): Boolean
}
