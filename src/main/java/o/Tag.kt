/*
 * Defines a package-level log tag, built once by LogTags.createTag from a fixed label.
 */
package o

val tag: String = LogTags.createTag("BrdcstRcvrCnstrntTrckr")
