/*
 * Lambda supplying the warning text DataMover logs when its destination directory is null.
 */
package o

internal val NullDestinationMessage = { "Can't move data to a null directory" }
