/*
 * Airship's in-app message type, under this package's name for it.
 */
package common

typealias MessageChannel = com.urbanairship.iam.InAppMessage
