/*
 * Lets code in this package refer to o.LogTags by its simple name.
 */
package common

typealias LogTags = o.LogTags
