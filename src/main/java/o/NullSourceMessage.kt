/*
 * Lambda supplying the warning text DataMover logs when its source directory is null.
 */
package o

internal val NullSourceMessage = { "Can't move data from a null directory" }
